package com.facebook.imagepipeline.bitmaps;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Unchecked, so callers need no throws clause.
 */
public class TooManyBitmapsException
  extends RuntimeException
{
  // Instant Run hook for swapping in changed method bodies at runtime
  public static volatile IncrementalChange $change;
  
  /**
   * No message is passed, so getMessage() returns null.
   */
  public TooManyBitmapsException()
  {
  }
}
