/*
 * Exposes a PooledByteBuffer through the InputStream API by moving a read cursor (mOffset) over
 * its bytes and remembering one mark position. Reads, skip and available all measure against
 * size() minus the cursor, and reset returns the cursor to the mark. The buffer must still be open
 * when the stream is built.
 */
package com.facebook.imagepipeline.memory;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.VisibleForTesting;

import java.io.InputStream;

import javax.annotation.concurrent.NotThreadSafe;

/**
 * Input stream providing access to the contents of a pooled byte buffer.
 */
@NotThreadSafe
public class PooledByteBufferInputStream extends InputStream {
  @VisibleForTesting public PooledByteBuffer mPooledByteBuffer;

  @VisibleForTesting public int mOffset;

  @VisibleForTesting public int mMark;

  /**
   * Constructor - takes a reference to the pooled byte buffer.
   */
  public PooledByteBufferInputStream(PooledByteBuffer pooledByteBuffer) {
    Preconditions.checkArgument(!pooledByteBuffer.isClosed());
    mPooledByteBuffer = Preconditions.checkNotNull(pooledByteBuffer);
    mOffset = 0;
    mMark = 0;
  }

  @Override
  public int available() {
    return mPooledByteBuffer.size() - mOffset;
  }

  @Override
  public void mark(int readlimit) {
    // readlimit is ignored; the mark holds until the next mark call.
    mMark = mOffset;
  }

  @Override
  public boolean markSupported() {
    return true;
  }

  @Override
  public int read() {
    if (available() <= 0) {
      return -1;
    } else {
      // Masking maps a byte such as 0xFF to 255 instead of -1, which would read as end of stream.
      return mPooledByteBuffer.read(mOffset++) & 0xFF;
    }
  }

  @Override
  public int read(byte[] buffer) {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public int read(
      byte[] buffer,
      int start,
      int requestedLength) {
    if (start < 0 || requestedLength < 0 || start + requestedLength > buffer.length) {
      throw new ArrayIndexOutOfBoundsException(
          "length=" + buffer.length + "; regionStart=" + start + "; regionLength=" + requestedLength);
    }
    int available = available();
    // End of stream is checked first, so a zero-length request at the end returns -1, not 0.
    if (available <= 0) {
      return -1;
    } else if (requestedLength <= 0) {
      return 0;
    }
    int readLength = Math.min(available, requestedLength);
    mPooledByteBuffer.read(mOffset, buffer, start, readLength);
    mOffset += readLength;
    return readLength;
  }

  @Override
  public void reset() {
    mOffset = mMark;
  }

  @Override
  public long skip(long value) {
    Preconditions.checkArgument(value >= 0);
    // With 4 bytes left, skip(10) advances by 4 and returns 4.
    int nbSkip = (int) Math.min(value, available());
    mOffset += nbSkip;
    return nbSkip;
  }
}
