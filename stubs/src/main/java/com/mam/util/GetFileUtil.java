package com.mam.util;

import java.io.File;

/**
 * Stand-in for the maker's com.mam.util.GetFileUtil (not served anywhere), written from its
 * caller DecompressZip: the File of a path.
 */
public class GetFileUtil {

    public static File getFile(String path) {
        return new File(path);
    }
}
