/*
 * Turns a blocking OkHttp call into a suspend function that returns the response body wrapped in a
 * Result. The call executes synchronously on the caller's thread inside
 * suspendCancellableCoroutine, and cancelling the coroutine cancels the call.
 */
package ir.tapsell.mediation.billboard.internal

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.ResponseBody

import java.io.IOException

import kotlin.coroutines.resume

internal abstract class NetworkCallAwaiter {
    companion object {
        // Failures are delivered inside the returned Result instead of being thrown.
        suspend fun await(call: Call): Result<ResponseBody> = suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }

            val response = try {
                call.execute()
            } catch (e: Throwable) {
                cont.resume(Result.failure(e))
                return@suspendCancellableCoroutine
            }
            val body = response.body
            // isSuccessful is false for any status outside 200–299; the response is closed here to
            // release its connection.
            if (!response.isSuccessful) {
                response.close()
                cont.resume(Result.failure(IOException("unsuccessful response code: ${response.code}")))
            } else if (body == null) {
                cont.resume(Result.failure(IOException("response body is null")))
            } else {
                // If the coroutine is cancelled before it resumes, the handler closes the response
                // so the body is not held open. Otherwise the body goes to the caller, who must
                // read or close it.
                cont.resume(Result.success(body)) { response.close() }
            }
        }
    }
}
