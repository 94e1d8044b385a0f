/*
 * Subclasses supply size and toByteBuffer, which hands the written bytes over as a
 * PooledByteBuffer; close declares no checked exception.
 */
package com.facebook.imagepipeline.memory;

import com.android.tools.fd.runtime.IncrementalChange;
import com.facebook.common.internal.Throwables;

import java.io.IOException;
import java.io.OutputStream;

public abstract class PooledByteBufferOutputStream extends OutputStream {

    /**
     * When non-null, close forwards its call to this object instead of running its own body.
     */
    public static volatile IncrementalChange $change;

    public abstract int size();
    public abstract PooledByteBuffer toByteBuffer();

    @Override
    public void close() {
        IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) 
    {
      incrementalChange._access$dispatch("close.()V", new Object[] { this });
    } else 
    {
      try 
      {
        super.close();
      } catch (IOException ioe) 
      {
        // The IOException goes to Throwables.propagate, so close itself declares no checked
        // exception.
        Throwables.propagate(ioe);
      }
    }
    }
}
