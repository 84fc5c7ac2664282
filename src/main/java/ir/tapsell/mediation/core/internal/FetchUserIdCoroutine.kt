/*
 * Requests the user id by sending device info to the config service, and returns it as a Result.
 */
package ir.tapsell.mediation.core.internal

import ir.tapsell.mediation.core.network.model.UserIdRequest

internal class FetchUserIdCoroutine(
    private val repository: ConfigRepository,
) {

    // Any failure, including an unsuccessful response, ends up in the returned Result
    suspend fun fetch() = runCatching {
        val request = UserIdRequest(repository.deviceInfoProvider.deviceInfo)
        val response = repository.service.fetchUserInfo(request)
        if (!response.isSuccessful) {
            throw TapsellException("Error fetching user-id: ${response.code()} - ${response.message()}")
        }
        // A successful response with no body or a null userId gives an empty string, not a
        // failure.
        return@runCatching response.body()?.userId ?: ""
    }
}
