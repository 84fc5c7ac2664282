/*
 * Wraps another OkHttp request body and gzips it while it is written. The delegate writes into a
 * gzip sink layered over the real sink. Content type and one-shot behaviour pass through
 * unchanged, but the compressed length is not known in advance.
 */
package ir.tapsell.mediation.core.internal;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;
import kotlin.io.CloseableKt;

public final class GzipRequestBody extends RequestBody {

    public final RequestBody delegate;

    public GzipRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public long contentLength() {
        // -1 tells OkHttp the length is unknown, so the body is sent chunked instead of with a
        // Content-Length.
        return -1L;
    }

    @Override
    public boolean isOneShot() {
        return this.delegate.isOneShot();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink source = Okio.buffer(new GzipSink(sink));
        try {
            this.delegate.writeTo(source);
        } catch (Throwable e) {
            // On failure the gzip sink is closed with the error attached, and the error is then
            // rethrown.
            CloseableKt.closeFinally(source, e);
            throw e;
        }
        // Closing flushes the remaining compressed bytes and the gzip trailer; without it the body
        // would be cut short.
        source.close();
    }
}
