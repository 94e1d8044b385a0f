package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime's IncrementalChange (it shipped inside the Android Gradle
 * plugin, not as a library). The decompiled files call the dispatch under two spellings; nothing
 * ever sets a $change field, so neither is called at run time.
 */
public interface IncrementalChange {
    Object access$dispatch(String signature, Object... args);

    Object _access$dispatch(String signature, Object... args);
}
