package dlxx.framework.suger.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log 封装类
 */
public class Logger {
    
    private static final String TAG = "MAM";
    
    public static final String LOG_FOLDER_NAME = "html5_framework";
    
    public static final String LOG_FILE_NAME = "normal_warnning.log";
    
    /**
     * Resolved once at class load. It ends with a separator so the file name can be appended
     * directly.
     */
    public static final String LOG_PATH_NAME = Environment.getExternalStorageDirectory() + File.separator
        + LOG_FOLDER_NAME + File.separator;
    
    public static final String LOG_FILE_PATH = LOG_PATH_NAME + LOG_FILE_NAME;
    
    private static final float ERR_LOG_SIZE = 5 * 1024;
    
    /**
     * Shared instance; it is only used inside the synchronized buildMsg.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss SSS");
    
    public static boolean DEBUG = true;
    
    public static boolean WRITE_SDCARD_LOG = false;
    
    private Logger() {
    }
    
    /**
     * Send a VERBOSE log message.
     * 
     * @param tag Used to identify the source of a log message
     * @param msg The message you would like logged
     */
    public static void v(String tag, String msg) {
        // DEBUG gates only v, d and i. w and e always reach logcat, and only they honour
        // WRITE_SDCARD_LOG.
        if (DEBUG) {
            Log.v(tag, buildMsg(msg));
        }
    }
    
    /**
     * Send a DEBUG log message.
     * 
     * @param msg The message you would like logged
     */
    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, buildMsg(msg));
        }
    }
    
    /**
     * Send a DEBUG log message.
     * 
     * @param tag Used to identify the source of a log message
     * @param msg The message you would like logged
     */
    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, buildMsg(msg));
        }
    }
    
    /**
     * Send a INFO log message.
     * 
     * @param tag Used to identify the source of a log message
     * @param msg The message you would like logged
     */
    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, buildMsg(msg));
        }
    }
    
    /**
     * Send a WARNING log message.
     * 
     * @param msg The message you would like logged
     */
    public static void w(String msg) {
        String msgBuild = buildMsg(msg);
        Log.w(TAG, msgBuild);
        if (WRITE_SDCARD_LOG) {
            writeFileToSD(msgBuild);
        }
    }
    
    /**
     * Send a WARNING log message.
     * 
     * @param tag Used to identify the source of a log message
     * @param msg The message you would like logged
     */
    public static void w(String tag, String msg) {
        String msgBuild = buildMsg(msg);
        Log.w(tag, msgBuild);
        if (WRITE_SDCARD_LOG) {
            writeFileToSD(msgBuild);
            
        }
    }
    
    /**
     * Send a WARNING log message and log the exception.
     * 
     * @param tag Used to identify the source of a log message
     * @param msg The message you would like logged
     * @param ex An exception to log
     */
    public static void w(String tag, String msg, Exception ex) {
        String msgBuild = buildMsg(msg);
        Log.w(tag, msgBuild, ex);
        if (WRITE_SDCARD_LOG) {
            // ex must be non-null when file logging is on, since getStackTrace dereferences it.
            writeFileToSD(msgBuild + getStackTrace(ex));
            
        }
    }
    
    /**
     * Send a ERROR log message.
     * 
     * @param msg The message you would like logged
     */
    public static void e(String msg) {
        String msgBuild = buildMsg(msg);
        Log.e(TAG, msgBuild);
        if (WRITE_SDCARD_LOG) {
            writeFileToSD(msgBuild);
        }
    }
    
    /**
     * Send a ERROR log message.
     * 
     * @param tag Used to identify the source of a log message
     * @param msg The message you would like logged
     */
    public static void e(String tag, String msg) {
        String msgBuild = buildMsg(msg);
        Log.e(tag, msgBuild);
        if (WRITE_SDCARD_LOG) {
            writeFileToSD(msgBuild);
        }
    }
    
    /**
     * Send a ERROR log message and log the exception.
     * 
     * @param msg The message you would like logged
     * @param ex An exception to log
     */
    public static void e(String msg, Exception ex) {
        
        String msgBuild = buildMsg(msg);
        Log.e(TAG, msgBuild, ex);
        if (WRITE_SDCARD_LOG) {
            writeFileToSD(msgBuild + getStackTrace(ex));
        }
    }
    
    /**
     * Send a ERROR log message and log the exception.
     * 
     * @param tag Used to identify the source of a log message
     * @param msg The message you would like logged
     * @param ex An exception to log
     */
    public static void e(String tag, String msg, Exception ex) {
        String msgBuild = buildMsg(msg);
        Log.e(tag, msgBuild, ex);
        if (WRITE_SDCARD_LOG) {
            writeFileToSD(msgBuild + getStackTrace(ex));
        }
    }
    
    /**
     * 上传日志文件（UploadCrashLog）
     *
     * @return 有日志并已上传时为 true，没有日志时为 false
     * @throws IOException 上传失败
     */
    public static boolean sumFirst() throws IOException {
        File file = new File(LOG_FILE_PATH);
        if (!file.exists() || file.length() == 0) {
            return false;
        }
        String code = UploadCrashLog.uploadFile(file);
        if (!"000000".equals(code)) {
            throw new IOException("upload failed: " + code);
        }
        return true;
    }

    /**
     * Locks the same class monitor as writeFileToSD, so a delete never interleaves with a write.
     */
    public static synchronized void deleteLogFile() {
        File file = new File(LOG_FILE_PATH);
        if (file.exists()) {
            file.delete();
        }
    }
    
    /**
     * 
     * 给信息增加前缀：日期、线程名、文件名、行号、方法名
     * 
     * @param msg
     * @return
     */
    private static synchronized String buildMsg(String msg) {
        // Synchronized because the shared SimpleDateFormat is not thread-safe. Frame index [4]
        // holds only while buildMsg is called directly from a public logging method. An extra
        // wrapper layer would shift it to the wrong frame.
        Date date = new Date();
        String dates = sdf.format(date);
        
        // [4] 为调用日志方法的业务代码所在的栈帧
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String str = dates + " [" + Thread.currentThread().getName() + ":" + caller.getFileName() + ":"
            + caller.getLineNumber() + ":" + caller.getMethodName() + "()] " + msg + "\n";
        return str;
    }
    
    /**
     * 
     * 写入文件到SD卡
     * 
     * @param msg
     */
    private static synchronized void writeFileToSD(String msg) {
        // Without mounted external storage the message goes to logcat only.
        if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            Log.d(TAG, "SD card is not avaiable right now.");
            return;
        }
        
        RandomAccessFile raf = null;
        try {
            File path = new File(LOG_PATH_NAME);
            File file = new File(LOG_FILE_PATH);
            if (!path.exists()) {
                // mkdir creates only the last folder, so the storage root must already exist.
                boolean createRet = path.mkdir();
                if (createRet) {
                    Log.d(TAG, "Created the path:" + LOG_PATH_NAME);
                }
            }
            if (!file.exists()) {
                // A false result means the file appeared in between; opening it below still works.
                boolean isCreate = file.createNewFile();
                if (isCreate) {
                    Log.d(TAG, "Create the new file:" + LOG_FILE_NAME);
                } else {
                    Log.d(TAG, LOG_FILE_NAME + " has existed!");
                }
            }
            raf = new RandomAccessFile(file, "rw");
            
            // Past 5 * 1024 = 5120 bytes, writing restarts at offset 0 and overwrites earlier
            // bytes in place. The file is not truncated.
            if (file.length() > ERR_LOG_SIZE) {
                // 覆盖日志文件
                raf.seek(0);
            } else {
                // 追加日志文件
                raf.seek(file.length());
            }
            // Encoded with the platform default charset.
            raf.write(msg.getBytes());
            
        } catch (Exception e) {
            // Every failure is swallowed here, so file logging never throws to the caller.
            Log.e(TAG, "Error to write SD card.");
        } finally {
            try {
                if (null != raf) {
                    raf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * <br>
     * 功能简述: 将异常信息打印到字符串 <br>
     */
    public static String getStackTrace(Throwable throwable) {
        // throwable must not be null.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer, true);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        writer.flush();
        return writer.toString();
    }
}
