/*
 * Memory buffer stored as native memory blocks owned by a pool, read and written through stream
 * wrappers. writeTo first writes the length as a long, then copies the content through the
 * caller's transfer array until the input stream reports end of data. release frees every block
 * and sets the length to zero, leaving the buffer empty.
 */
package unnamed;

import com.drarovan.base.io.StreamUtil;
import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

class ByteStreamBuffer implements MemoryBuffer {
    ByteStreamBuffer(final MemoryBufferPool owner) {
        this.owner = owner;
    }

    @Override
    public OutputStream openOutputStream() {
        return new BufferOutputStream(this);
    }

    @Override
    public InputStream openInputStream() {
        return new BufferInputStream(this);
    }

    @Override
    public void writeTo(final OutputStream out, final byte[] transferBuffer) throws IOException {
        // The prefix uses the recorded length field, not a count of the bytes copied below.
        StreamUtil.writeLong(out, length);

        final InputStream in = openInputStream();

        for (; ; ) {
            final int readCount = in.read(transferBuffer);

            assert Verify.check(
                readCount > 0 && readCount <= transferBuffer.length || readCount == -1);

            if (readCount == -1) {
                return;
            }

            out.write(transferBuffer, 0, readCount);
        }
    }

    @Override
    public void release() {
        for (final NativeMemoryBlock block : (ArrayList<NativeMemoryBlock>) blocks) {
            block.free();
        }

        blocks.clear();
        length = 0;
    }

    final MemoryBufferPool owner;

    /**
     * Native blocks backing the content, with initial room for three; they are freed only by
     * release.
     */
    final ArrayList blocks = new ArrayList(3);
    long length;
}
