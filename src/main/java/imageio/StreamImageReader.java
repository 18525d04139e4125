/*
 * Adapts an InputStream to the byte reader used for image header parsing, reading raw bytes,
 * single bytes and big-endian 16-bit values. It can also hand the whole stream to a parser to
 * detect the image type.
 */
package imageio;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

import reader.ByteReader;
import reader.EndOfDataException;

// Mode 1 throws at the end of the stream; other modes return what could be read.
public final class StreamImageReader implements ByteReader {
    public final int mode;
    public final InputStream stream;

    public StreamImageReader(InputStream inputStream, int mode) {
        this.mode = mode;
        this.stream = inputStream;
    }

    @Override
    public long skip(long n) throws IOException {
        // Both branches skip the same way. InputStream.skip may return 0 before the end, so a
        // single-byte read probes for more data; for example, n = 5 with only 3 bytes left returns
        // 3, and a negative n returns 0.
        if(mode == 1){
            InputStream inputStream = this.stream;
            long total = 0;
            if(n < 0){
                return total;
            }
            long skipped;
            total = n;
            while(total > 0) {
                skipped = inputStream.skip(total);
                if(skipped > 0) {
                    total -= skipped;
                    continue;
                }
                if(inputStream.read() == -1) {
                    return n - total;
                }
                total--;
            }
            return n - total;
        }
        InputStream inputStream = this.stream;
        long total = 0;
        if(n < 0){
            return total;
        }
        long skipped;
        total = n;
        while(total > 0) {
            skipped = inputStream.skip(total);
            if(skipped > 0) {
                total -= skipped;
                continue;
            }
            if(inputStream.read() == -1) {
                return n - total;
            }
            total--;
        }
        return n - total;
    }

    public final ImageHeaderParser.ImageType parseType(ImageParser imageParser) throws IOException {
        try {
            return imageParser.parse(this.stream);
        }
        finally{
            // Reset returns the stream to its mark, so later reads start where they did before
            // parsing. This requires a marked stream that supports reset, or reset throws.
            this.stream.reset();
        }
    }

    @Override
    public int read(byte[] inputMarker, int pos) throws IOException {
        int total;
        if(this.mode == 1) {
            total = 0;
            int read = 0;
            while(true) {
                // Here pos is the number of bytes wanted; reads fill the array from index 0 until
                // that count is reached or the stream ends.
                if(total < pos){
                    read = this.stream.read(inputMarker, total, pos - total);
                    if(read != -1) {
                        total += read;
                        continue;
                    }
                }
                break;
            }

            // Only an end of stream with nothing read throws. A short read, such as 3 of 8 bytes,
            // returns 3.
            if(total == 0) {
                if(read == -1) {
                    throw new EndOfDataException();
                }
            }
            return total;
        }

        // This is the same fill loop, but the end of stream just stops it, so an empty stream
        // returns 0.
        int total2 = pos;
        while(total2 > 0) {
            int read = this.stream.read(inputMarker, pos - total2, total2);
            if(read == -1) {
                break;
            }
            total2 -= read;
        }
        return pos - total2;
    }

    @Override
    public short readUnsignedByte() throws IOException {
        if(this.mode == 1) {
            int method = this.stream.read();
            if(method == -1) {
                throw new EndOfDataException();
            }

            return (short)method;
        }

        int method = this.stream.read() & 0xFF;
        return (short)method;
    }

    @Override
    public int readUnsignedShort() throws IOException {
        int low;
        int i;
        if(this.mode == 1) {
            // The high byte comes first: bytes 0x01 and 0x02 yield 0x0102.
            i = this.readUnsignedByte() << 8;
            low = this.readUnsignedByte();
            return low | i;
        }

        i = this.stream.read() << 8 & 0xFF00;
        low = this.stream.read() & 0xFF;
        return low | i;
    }
}
