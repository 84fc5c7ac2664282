package ir.tapsell.mediation.core.internal

internal class FetchSdkConfigCoroutine(
    private val repository: ConfigRepository,
) {

    // Any failure, including an unsuccessful response, ends up in the returned Result
    suspend fun fetch() = runCatching {
        val response = repository.service.fetchSdkConfig()
        if (!response.isSuccessful) {
            throw TapsellException("Error fetching sdk config: ${response.code()} - ${response.message()}")
        }
        // A successful response with no body yields an empty map rather than a failure.
        return@runCatching response.body() ?: emptyMap()
    }
}
