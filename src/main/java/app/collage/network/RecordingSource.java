/*
 * Forwarding source that reads from its delegate and, when a read fails with IOException, stores
 * that exception in the owning BufferedResponseBody before rethrowing it. The owner creates it and
 * wraps it in its buffered source, so every read of that body passes through here.
 */
package app.collage.network;

import io.Buffer;
import io.BufferedSource;
import io.ForwardingSource;

import java.io.IOException;

public final class RecordingSource extends ForwardingSource {
    public final BufferedResponseBody owner;

    public RecordingSource(BufferedResponseBody owner, BufferedSource bufferedSource) {
        super(bufferedSource);
        this.owner=owner;
    }

    @Override
    public final long read(Buffer buffer, long savedByteCount) {
        try {
            try {
                // Lets the IOException be caught although the delegate does not declare it
                if (false) {
                    throw (IOException) null;
                }
                return delegate.read(buffer, savedByteCount);
            } catch (IOException ioException) {
                owner.failure = ioException;
                throw ioException;
            }
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged through rethrow, so read needs no throws clause and
            // callers still receive the original IOException.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
