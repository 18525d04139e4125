/*
 * Wraps one ByteBuffer so it can serve as a byte reader for header parsing, as a Glide data
 * rewinder, and as a helper that adds a number to a disk cache key digest. Reads and skips move
 * the buffer's position, while getInt16 and getInt32 read at absolute indices without moving it.
 * The type set by the constructor decides whether indexed reads are bounds-checked and which
 * number type is digested.
 */
package imageio;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

import reader.ByteReader;
import reader.EndOfDataException;

public final class BufferImageReader implements ByteReader, DataRewinder, DigestUpdater {
    // Type 0 digests a Long value, other types an Integer; type 2 bounds-checks indexed reads.
    public final int type;
    public final ByteBuffer buffer;

    /**
     * The buffer is switched to big-endian in place, so the caller's buffer changes order as well.
     */
    public BufferImageReader(ByteBuffer byteBuffer) {
        this.type = 1;
        this.buffer = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * The buffer keeps whatever byte order the caller set. The int argument only selects this
     * constructor.
     */
    public BufferImageReader(ByteBuffer byteBuffer, int placeHolder) {
        this.type = 3;
        this.buffer = byteBuffer;
    }

    /**
     * This allocates a scratch buffer for cache keys: 4 bytes fits the int written by the default
     * path, and 8 bytes fits the long written by type 0.
     */
    public BufferImageReader(int type) {
        this.type = type;
        if (type != 1) {
            this.buffer = ByteBuffer.allocate(8);
            return;
        }
        this.buffer = ByteBuffer.allocate(4);
    }

    /**
     * Only the first bufferSize bytes of the array are exposed; for example, a 64-byte array with
     * bufferSize 10 leaves 10 bytes remaining.
     */
    public BufferImageReader(byte[] byteArray, int bufferSize, int type) {
        this.type = type;
        if (type != 4) {
            this.buffer = (ByteBuffer) ((Buffer) ByteBuffer.wrap(byteArray).order(ByteOrder.BIG_ENDIAN)).limit(bufferSize);
            return;
        }
        this.buffer = (ByteBuffer) ((Buffer) ByteBuffer.wrap(byteArray).order(ByteOrder.BIG_ENDIAN)).limit(bufferSize);
    }

    @Override
    public int read(byte[] byteArray, int bufferSize) {
        ByteBuffer buffer = this.buffer;
        // Copies at most bufferSize bytes to the start of the array. It returns -1 when the buffer
        // is exhausted, and also when bufferSize is 0.
        int remaining = Math.min(bufferSize, buffer.remaining());
        if (remaining == 0) {
            return -1;
        }
        buffer.get(byteArray, 0, remaining);
        return remaining;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public short readUnsignedByte() throws EndOfDataException {
        ByteBuffer buffer = this.buffer;
        if(buffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        return (short)(buffer.get() & 0xFF);
    }

    @Override
    public int readUnsignedShort() throws EndOfDataException {
        int readUnsignedByte = this.readUnsignedByte();
        // The first byte is the high one, so bytes 0x12 and 0x34 give 0x1234.
        return this.readUnsignedByte() | readUnsignedByte << 8;
    }

    @Override
    public Object rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    public short getInt16(int offset) {
        switch(this.type) {
            case 2:
                // The check uses remaining rather than limit. With 10 bytes remaining, offset 8 is
                // read and offset 9 returns -1.
                return this.buffer.remaining() - offset >= 2 ? this.buffer.getShort(offset) : (short) -1;
            default:
                return this.buffer.getShort(offset);
        }
    }

    public int getInt32(int offset) {
        switch(this.type) {
            case 2:
                return this.buffer.remaining() - offset >= 4 ? this.buffer.getInt(offset) : -1;
            default:
                return this.buffer.getInt(offset);
        }
    }

    public int length() {
        switch(this.type) {
            case 2:
                return this.buffer.remaining();
            default:
                return this.buffer.remaining();
        }
    }

    @Override
    public long skip(long l) {
        ByteBuffer buffer = this.buffer;
        // The skip is clamped to what remains: asking to skip 10 with 5 left moves 5 and returns
        // 5.
        int toSkip = (int)Math.min(buffer.remaining(), l);
        ((Buffer) buffer).position(toSkip + buffer.position());
        return ((long)toSkip);
    }

    @Override
    public void updateDiskCacheKey(byte[] byteArray, Object object, MessageDigest messageDigest) {
        switch(this.type) {
            case 0: {
                Long longValue = (Long)object;
                messageDigest.update(byteArray);
                // The scratch buffer is shared, so the lock stops the reset, put and array read
                // from interleaving across threads. Resetting to 0 makes the value land at the
                // start of the array that gets digested.
                synchronized(this.buffer) {
                    ((Buffer) this.buffer).position(0);
                    messageDigest.update(this.buffer.putLong(((long)longValue)).array());
                    return;
                }
            }
            default: {
                Integer intValue = (Integer)object;
                // A null Integer adds nothing to the digest, not even the key bytes.
                if(intValue != null) {
                    messageDigest.update(byteArray);
                    synchronized(this.buffer) {
                        ((Buffer) this.buffer).position(0);
                        messageDigest.update(this.buffer.putInt(((int)intValue)).array());
                    }
                }
            }
        }
    }
}
