/*
 * Reads an image's orientation from a file reached through a descriptor. It opens a pooled stream
 * on that descriptor and hands it, with the same buffer pool, to the parser. The stream's pooled
 * buffer is released afterwards even when parsing throws.
 */
package imageio;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import pool.BufferPool;
import reader.PooledInputStream;

public final class FileStreamDecoder implements ImageDecoder {
    public final com.bumptech.glide.load.data.o_2 fileSource;
    public final BufferPool arrayPool;

    public FileStreamDecoder(com.bumptech.glide.load.data.o_2 fileSource, BufferPool arrayPool) {
        this.fileSource = fileSource;
        this.arrayPool = arrayPool;
    }

    @Override
    public int decode(ImageParser parser) throws IOException {
        BufferPool arrayPool = this.arrayPool;
        com.bumptech.glide.load.data.o_2 fileSource = this.fileSource;
        PooledInputStream stream = null;
        try {
            FileDescriptor descriptor = fileSource.a().getFileDescriptor();
            stream = new PooledInputStream(new FileInputStream(descriptor), arrayPool);
            return parser.readOrientation(stream, arrayPool);
        }
        finally {
            // The stream stays null if opening failed, in which case there is nothing to release.
            if(stream != null) {
                stream.release();
            }
            fileSource.a();
        }
    }
}
