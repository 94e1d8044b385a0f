package com.facebook.common.file;

import com.facebook.common.internal.Preconditions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Utility class for file operations
 */
public class FileUtils {

  /**
   * Checks to see if a file or directory exists at the given path, and if not, creates a directory
   * there.  Throws an exception if the directory can't be created.
   *
   * @param directory the directory to check and/or create
   * @throws CreateDirectoryException Thrown when the directory can't be created.
   */
  public static void mkdirs(File directory) throws CreateDirectoryException {
    if (directory.exists()) {
      if (directory.isDirectory()) {
        return;
      }
      // file exists in the directory's place, delete it so we can make the dir
      if (!directory.delete()) {
        throw new CreateDirectoryException(
            directory.getAbsolutePath(),
            new FileDeleteException(directory.getAbsolutePath()));
      }
    }
    if (!directory.mkdirs()) {
      // mkdirs() may report failure even though the directory is there
      if (!directory.isDirectory()) {
        throw new CreateDirectoryException(directory.getAbsolutePath());
      }
    }
  }

  /**
   * Renames the file in the path <code>oldPath</code> to <code>newPath</code>. If there was
   * previously a file in <code>newPath</code>, it is first deleted.
   *
   * @param oldPath the path of the file to be moved
   * @param newPath the destination path
   * @throws RenameException  Thrown if the rename cannot be completed
   */
  public static void rename(File oldPath, File newPath) throws RenameException {
    Preconditions.checkNotNull(oldPath);
    Preconditions.checkNotNull(newPath);
    // The result is ignored on purpose; if the delete failed, renameTo fails too and the exists()
    // check below reports it.
    newPath.delete();

    if (!oldPath.renameTo(newPath)) {
      Throwable innerException = null;
      // The destination is checked first: if it still exists, the earlier delete failed, and that
      // is reported as the cause.
      if (newPath.exists()) {
        innerException = new FileDeleteException(newPath.getAbsolutePath());
      } else if (oldPath.getParentFile() != null && !oldPath.getParentFile().exists()) {
        innerException = new ParentDirNotFoundException(oldPath.getAbsolutePath());
      } else if (!oldPath.exists()) {
        innerException = new FileNotFoundException(oldPath.getAbsolutePath());
      }
      // If none of the checks match, the cause stays null and only the message describes the
      // failure.
      throw new RenameException(
          "Unknown error renaming " + oldPath.getAbsolutePath() + " to " +
              newPath.getAbsolutePath(),
          innerException);
    }

  }


  /**
   * Thrown when we are unable to create a directory
   */
  public static class CreateDirectoryException extends IOException {

    public CreateDirectoryException(String message, Throwable innerException) {
      super(message);

      // The cause is attached after construction; initCause may only be called once per exception.
      initCause(innerException);
    }

    public CreateDirectoryException(String message) {
      super(message);
    }
  }

  /**
   * Thrown when we are unable to rename a file
   */
  public static class RenameException extends IOException {
    public RenameException(String message, Throwable innerException) {
      super(message);
      initCause(innerException);
    }

    public RenameException(String message) {
      super(message);
    }
  }

  /**
   * Thrown when an operation fails because the parent directory isn't found.
   */
  public static class ParentDirNotFoundException extends FileNotFoundException {
    public ParentDirNotFoundException(String detailMessage) {
      super(detailMessage);
    }
  }

  /**
   * Thrown when we are unable to delete a file
   */
  public static class FileDeleteException extends IOException {
    public FileDeleteException(String path) {
      super(path);
    }
  }
}
