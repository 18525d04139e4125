/*
 * Response body wrapper that reads through a RecordingSource, so an IOException raised while
 * reading the delegate is kept in the failure field. Content type, length and close all go to the
 * delegate; only the source is replaced.
 */
package app.collage.network;

import http.MediaType;
import http.ResponseBody;
import io.BufferedSource;
import io.RealBufferedSource;
import io.Util;

import java.io.IOException;
import java.util.logging.Logger;

public final class BufferedResponseBody extends ResponseBody {
    /**
     * Null until a read fails, then the most recent IOException seen while reading.
     */
    public IOException failure;
    public final RealBufferedSource bufferedSource;
    public final ResponseBody delegate;

    public BufferedResponseBody(ResponseBody delegate) {
        this.delegate = delegate;
        RecordingSource recordingSource = new RecordingSource(this, delegate.source());
        Logger logger = Util.logger;
        this.bufferedSource = new RealBufferedSource(recordingSource);
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final BufferedSource source() {
        return this.bufferedSource;
    }
}
