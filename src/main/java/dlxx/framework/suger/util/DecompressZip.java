/*
 * Unpacks zip archives from streams or file descriptors into an "apps" cache directory on external
 * storage, and reads a single text entry out of a zip file. One lazily created instance holds the
 * target location and a shared 4096-byte copy buffer. The public unzip overloads are synchronized
 * and all lead into the three-argument unzip, which walks the entries, rejects any entry that
 * resolves outside the target directory, creates folders and copies file contents. The descriptor
 * overload and the two-argument stream overload catch a failure and try once more.
 */
package dlxx.framework.suger.util;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.android.tools.fd.runtime.IncrementalChange;
import com.mam.util.GetFileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class DecompressZip {
 
    /**
     * When set, every method that has a body except checkEntryPath passes its arguments to
     * access$dispatch and returns that result instead of running its own code.
     */
    public static volatile IncrementalChange $change;

	private static final int BUFFER_SIZE = 4096;
	/**
	 * getInstance is not synchronized, so two threads calling it first at the same time could each
	 * build an instance.
	 */
	private static DecompressZip instance = null;
	private String _zipFile;
	private String _location;
	/**
	 * This buffer is reused for every entry, and the unzip methods are synchronized so that
	 * concurrent calls do not write into it at the same time.
	 */
	private byte[] _buffer;
 
 
	public static DecompressZip getInstance(Context context) {
	   if ($change != null) {
            return (DecompressZip)$change.access$dispatch("getInstance.(Landroid/content/Context;)Ldlxx/framework/suger/util/DecompressZip;", new Object[]{context});
       }

		if (instance == null) {
			instance = new DecompressZip(context);
		}

		return instance;
	}

	private DecompressZip(Context context) {
       // The context argument only reaches the dispatch call; the location comes from the
       // application context and ends in a separator, so entry names can be appended to it
       // directly.
       this(null, ExternalStorage.getSDCacheDir(FusionField.mAppContext, "apps").getAbsolutePath() + File.separator);
       if ($change != null) {
           $change.access$dispatch("init$body.(Ldlxx/framework/suger/util/DecompressZip;Landroid/content/Context;)V", new Object[]{this, context});
       }
	}

	private DecompressZip(String zipFile, String location) {
       if ($change != null) {
           $change.access$dispatch("init$body.(Ldlxx/framework/suger/util/DecompressZip;Ljava/lang/String;Ljava/lang/String;)V", new Object[]{this, zipFile, location});
       } else {
           _zipFile = zipFile;
           _location = location;
           _buffer = new byte[BUFFER_SIZE];
           // An empty name makes dirChecker create the base location itself.
           dirChecker("");
       }
	}
 
	public synchronized String unzip(InputStream fin,String destDirName,String strPrefix) throws Exception{
	    if ($change != null) {
	        return (String)$change.access$dispatch("unzip.(Ljava/io/InputStream;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, fin, destDirName, strPrefix});
        }

		String appfilePath = null;
		// The location is recomputed on each call and replaces whatever the constructor stored.
		String mCacheDir = ExternalStorage.getSDCacheDir(FusionField.mAppContext,"apps").getAbsolutePath() + File.separator;
		_location = mCacheDir;
		Logger.d( "zip", "unzip(): fin=" + fin);
		Logger.d( "zip", "unzip(): _location=" +
					_location);
		/*
		 * create the SD cache dir if it does not exist
		 */
		File f = new File( _location);
		// mkdirs returns false when the directory already exists, so the warning fires only when
		// the directory is neither created nor present.
		if (!f.mkdirs() && !f.isDirectory()) {
			Logger.w( "zip", "mkdirs failed: " +
						_location);
		}
		FileOutputStream fout = null;
		ZipInputStream zin = null;
		BufferedOutputStream bos = null;
		try {
			zin = new ZipInputStream(new BufferedInputStream(fin));
			//Get next Zip Entry
			ZipEntry ze = null;
			while ((ze = zin.getNextEntry()) != null) {
				String filename = ze.getName();
				// This check runs before anything is written for the entry. An escaping entry
				// throws, and the catch below ends the whole extraction, leaving any files already
				// written in place.
				checkEntryPath(filename);
				if (ze.isDirectory()) {
					String foder = dirChecker(filename);
					// Only the first directory entry is kept. For example, an entry "game/" yields
					// the location plus "game/", and an archive with no directory entries returns
					// null.
					if(appfilePath == null){
						appfilePath = foder;
					}
				} else {
					File file = GetFileUtil.getFile(_location+filename);
					fout = new FileOutputStream(file);
					bos = new BufferedOutputStream(fout,
								BUFFER_SIZE);
					copyStream(zin, bos,
								_buffer,
								BUFFER_SIZE);
					bos.flush();
					// Each file is closed before the next entry starts. The references are nulled
					// so the finally block does not close the same stream twice.
					Util.safeClose(bos);
					bos = null;
					fout = null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The caller receives only this message. The original exception is printed but not
			// attached.
			throw new Exception("unzip exception now");
		} finally {
			if (zin != null) {
				Util.safeClose(zin);
			}
			if (bos != null) {
				Util.safeClose(bos);
			}

			if (fout != null) {
				Util.safeClose(fout);
			}
		}

		return appfilePath;
	}
	
	public synchronized String unzip(ParcelFileDescriptor file2,String destDirName) {
       if ($change != null) {
           return (String)$change.access$dispatch("unzip.(Landroid/os/ParcelFileDescriptor;Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, file2, destDirName});
       }

		FileInputStream fin = new ParcelFileDescriptor.AutoCloseInputStream(
					file2);
		ParcelFileDescriptor retryFd = null;
		try {
			// The duplicate descriptor stays open after the first stream closes its own
			// descriptor, so a retry can still read the file.
			retryFd = file2.dup();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String result = null;
		try {
			result = unzip(fin,destDirName,"");
		} catch (Exception e) {

			try {

				if (fin != null) {
					fin.close();
				}
				// The first stream was partly consumed and closed the descriptor, so the retry reads
				// from the start through a duplicate of the descriptor.
				fin = new ParcelFileDescriptor.AutoCloseInputStream(
							retryFd);
				fin.getChannel().position(0);

				result = unzip(fin,destDirName,"RETRY/");
			} catch (Exception e2) {
				e.printStackTrace();
			}
		} finally {
			if (fin != null) {
				try {
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// The duplicate is released on every path, including when the first attempt succeeds.
			if (retryFd != null) {
				try {
					retryFd.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	public synchronized String unzip(InputStream fin,String destDirName) {
       if ($change != null) {
           return (String)$change.access$dispatch("unzip.(Ljava/io/InputStream;Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, fin, destDirName});
       }

		String result = null;
		try {
			result = unzip(fin,destDirName,"");
		} catch (Exception e) {

			try {
				result = unzip(fin,destDirName,"RETRY/");
			} catch (Exception e2) {
				e.printStackTrace();
			}
		} 
		return result;
	}

	/*
	 * Reads the text of an entry inside the zip's top-level folder named after the zip file
	 */
	public synchronized String display(String zipFileName,String entryName){
       if ($change != null) {
           return (String)$change.access$dispatch("display.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, zipFileName, entryName});
       }

		BufferedReader br = null;
		ZipFile zipFile = null;
		String result = null;
		try {

			String filepath = zipFileName;
			File f = new File(filepath);
			//可能存在ZipException

			zipFile = new ZipFile(f);
			// The folder name is the file name cut at ".zip". For example, "/sdcard/pack.zip" with
			// entry "readme.txt" looks up "pack/readme.txt". A name without ".zip" makes substring
			// throw StringIndexOutOfBoundsException, which neither catch handles.
			String name = f.getName().substring(0, f.getName().indexOf(".zip"));
			ZipEntry zipEntry = zipFile.getEntry(name + "/" + entryName);

			// A missing entry returns null, and the finally block still closes the zip.
			if(zipEntry == null){
				return result;
			}
			System.out.println(zipEntry.getName() + ":");
			InputStream is = zipFile.getInputStream(zipEntry);
			br = new BufferedReader(new InputStreamReader(is));

			StringBuffer sb = new StringBuffer();
			// readLine strips line endings, so the lines are joined with no separator: "a\nb"
			// becomes "ab".
			for(String line = ""; (line = br.readLine()) != null; sb.append(line));
			result = sb.toString();
		} catch (ZipException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally{
			Util.safeClose(br);
			Util.safeClose(zipFile);
		}

		return result;

	}

 
	/**
	 * This method is not synchronized itself, but the overload it calls is.
	 */
	public String unzip(InputStream fin) {
       if ($change != null) {
           return (String)$change.access$dispatch("unzip.(Ljava/io/InputStream;)Ljava/lang/String;", new Object[]{this, fin});
       }

		return unzip(fin,"");
	}
 

	private void copyStream(InputStream is,OutputStream os,byte[] buffer, int bufferSize) throws IOException {
       if ($change != null) {
           $change.access$dispatch("copyStream.(Ljava/io/InputStream;Ljava/io/OutputStream;[BI)V", new Object[]{this, is, os, buffer, new Integer(bufferSize)});
           return;
       }

		try {
			int count = -1;
			// On a ZipInputStream, read returns -1 at the end of the current entry, so this copies
			// exactly one entry.
			while ((count = is.read(buffer, 0, bufferSize)) != -1) {
				os.write(buffer, 0, count);
			}
		} catch (IOException e) {
			throw e;
		}
	}

	private void checkEntryPath(String filename) throws IOException {
		String base = new File(_location).getCanonicalPath();
		String target = new File(_location + filename).getCanonicalPath();
		// The comparison uses canonical paths, so "../x" resolves outside the base and is
		// rejected. The separator is appended so that a sibling such as "appsX" does not pass the
		// prefix test. A target equal to the base is allowed.
		if (!target.equals(base) && !target.startsWith(base + File.separator)) {
			throw new IOException("Entry is outside of the target dir: " + filename);
		}
	}

	private String dirChecker(String dir) {
	    if ($change != null) {
	        return (String)$change.access$dispatch("dirChecker.(Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, dir});
        }

		if(_location != null){
			String newDir = _location+dir;
			File f = GetFileUtil.getFile(newDir);
			// mkdirs runs only when the path is not already a directory, and newDir is returned
			// even when mkdirs fails.
			if (!f.isDirectory()) {
				boolean isSucc = f.mkdirs();
				if(!isSucc){
					Logger.d("DecompressZip", "dirChecker mkdirs failed!");
				}
			}
			return newDir;
		}else{
			return null;
		}

	}
 
	public native int extractZip(String zipAddress,String zipExtFolder);

	public native String getFilenameInZip(String zipname);
}
