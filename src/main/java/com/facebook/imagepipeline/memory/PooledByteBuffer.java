package com.facebook.imagepipeline.memory;

import java.io.Closeable;

/**
 * Pooled sequence of bytes.
 *
 * <p> Once {@link #close} is called, the object can no longer be used.
 */
public interface PooledByteBuffer extends Closeable {

  /**
   * Being unchecked, it can be thrown from read, size and the other methods here, none of which
   * declare checked exceptions, once the buffer has been closed.
   */
  class ClosedException extends RuntimeException {
    public ClosedException() {
      super("Invalid bytebuf. Already closed");
    }
  }

  /**
   * Get byte at the given position.
   */
  byte read(int pos);

  /**
   * Read len bytes at the given position, writing them to buffer starting at the given
   * offset.
   */
  void read(int pos, byte[] buffer, int offset, int length);

  /**
   * Gets the size of this buffer in bytes.
   */
  int size();

  /**
   * Returns if this sequence of bytes has already been closed.
   */
  boolean isClosed();

  /**
   * Returns the pointer to the underlying native structure for this byte buffer.
   * @return the pointer to the underlying native structure for this byte buffer
   */
  long getNativePtr();

  /**
   * Closes this sequence of bytes.
   */
  @Override
  void close();
}
