/*
 * Converter that reads a whole response body into memory and returns a new body over that buffer
 * with the same media type and length.
 */
package app.collage.network;

import http.MediaType;
import http.ResponseBody;
import http.SourceResponseBody;
import io.Buffer;
import io.BufferedSource;

public final class BufferingConverter implements OnSelectImageListener {
    public static final BufferingConverter INSTANCE = new BufferingConverter();

    @Override
    public final Object convert(Object obj) {
        ResponseBody delegate = (ResponseBody) obj;
        try {
            Buffer buffer = new Buffer();
            BufferedSource bufferedSource = delegate.source();
            bufferedSource.readAll(buffer);
            MediaType mediaType = delegate.contentType();
            long byteCount = delegate.contentLength();
            return new SourceResponseBody(mediaType, byteCount, buffer);
        } finally {
            // The original body is closed whether or not reading succeeds, so only the returned
            // copy stays readable.
            delegate.close();
        }
    }
}
