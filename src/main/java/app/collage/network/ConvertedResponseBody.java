/*
 * Body that reports only a media type and length and holds no bytes. Asking for its source always
 * throws IllegalStateException, so callers can use its metadata but never read content from it.
 */
package app.collage.network;

import http.MediaType;
import http.ResponseBody;
import io.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {
    public final MediaType contentType;
    public final long contentLength;

    public ConvertedResponseBody(MediaType contentType, long contentLength) {
        this.contentType=contentType;
        this.contentLength=contentLength;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
