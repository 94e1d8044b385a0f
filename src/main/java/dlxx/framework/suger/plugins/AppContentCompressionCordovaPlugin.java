/*
 * Shrinks or saves images for a Cordova web layer and returns the new file's absolute path under
 * "result", or reports an error through the callback. The "getSmallPicture" action decodes an
 * image file at reduced resolution, rotates it to match its EXIF orientation, and re-encodes it as
 * JPEG at falling quality until it fits a byte limit. The "getPicturePath" action decodes a Base64
 * string and writes the raw bytes to a file. Both write into the app's "cache" directory under
 * random UUID names, so one call never overwrites another's output.
 */
package dlxx.framework.suger.plugins;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.ExternalStorage;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件压缩cordova插件
 */
public class AppContentCompressionCordovaPlugin extends CordovaPlugin
{

    private static final String TAG = "FileUtil";
    /**
     * These hold the arguments of the latest getSmallPicture request and are overwritten by each
     * one.
     */
    private String picturePath = "";
    private double size = 0;
    private static final String GENTAG = "GenerateImage";

    /**
     * Returns true for both known actions, even after reporting an error, so Cordova treats them
     * as handled; any other action returns false.
     */
    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException
    {
        boolean returnval = false;

        if (action.equals("getSmallPicture"))
        {
            JSONObject ret = new JSONObject();
            picturePath = data.getString(0);
            // This limit is compared against the encoded JPEG byte count, so it is measured in
            // bytes.
            size = data.getDouble(1);
            String absolutePath = AppContentCompressionCordovaPlugin.getSmallPicture(picturePath, size);
            if (absolutePath == null)
            {
                callbackContext.error("getSmallPicture failed");
                return true;
            }
            ret.put("result", absolutePath);
            callbackContext.success(ret);
            returnval = true;
        }
        else if (action.equals("getPicturePath"))
        {
            JSONObject ret = new JSONObject();
            String base64Code = data.getString(0);
            String imgFilePath = AppContentCompressionCordovaPlugin.GenerateImage(base64Code);
            if (imgFilePath == null)
            {
                callbackContext.error("getPicturePath failed");
                return true;
            }
            ret.put("result", imgFilePath);
            callbackContext.success(ret);
            returnval = true;
        }
        return returnval;
    }

    /**
     * Returns the absolute path of the written JPEG, or null if encoding or writing throws.
     */
    public static String getSmallPicture(String srcPath, double picMaxSize)
    {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        opts.inJustDecodeBounds = true;
        // 不然整张图片加载进内存再生成缩略图后再释放
        BitmapFactory.decodeFile(srcPath, opts);
        opts.inJustDecodeBounds = false;
        int len = opts.outHeight > opts.outWidth ? opts.outHeight : opts.outWidth;
        int maxPicSize = (int) DeviceUtil.dipToPixels(FusionField.mAppContext, 300);
        // For example, a longest side of 3000 px gives 3000 / 720 = 4, so the decoder skips pixels
        // to about 750 px.
        opts.inSampleSize = Math.round(len / 720);
        // Any side shorter than 720 px gives 0 here, so this falls back to 1, which is full size.
        if (opts.inSampleSize <= 0)
        {
            opts.inSampleSize = 1;
        }
        // RGB_565 uses two bytes per pixel and has no alpha channel, which is enough for JPEG
        // output.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap targetBitmap = BitmapFactory.decodeFile(srcPath, opts);
        // Decoding does not apply EXIF orientation, so it is read from the source file and applied
        // here.
        targetBitmap = getBitmapWithoutDegree(srcPath, targetBitmap);
        String pathname = ExternalStorage.getSDCacheDir(FusionField.mAppContext, "cache").getAbsolutePath();
        File f = new File(pathname + File.separator + "IM" + File.separator);
        if (!f.exists())
        {
            f.mkdirs();
        }
        File outPutImg = new File(pathname + File.separator + "IM" + File.separator
                + UUID.randomUUID().toString() + ".jpg");
        FileOutputStream targetOs = null;
        FileOutputStream out = null;
        try
        {
            out = new FileOutputStream(outPutImg);
            ByteArrayOutputStream ss = new ByteArrayOutputStream();
            // Length is the JPEG quality, starting at the maximum of 100.
            int Length = 100;
            targetBitmap.compress(Bitmap.CompressFormat.JPEG, Length, ss);
            // Each pass lowers quality by 10 and stops at 10 even if the size is still over the
            // limit. For example, with a limit of 200000 bytes, quality 100 might give 500000
            // bytes, 90 give 300000 and 80 give 180000, so the loop stops at 80.
            while (ss.toByteArray().length > picMaxSize && Length > 10)
            {
                // 循环判断如果压缩后图片是否大于picMaxSize,大于继续压缩
                ss.reset(); // 重置ss即清空ss
                Length -= 10;    // 每次都减少10
                targetBitmap.compress(Bitmap.CompressFormat.JPEG, Length, ss);// 这里压缩Length%，把压缩后的数据存放到ss中
            }
            Logger.i(TAG, " 2014.12.02 bitmap size = " + ss.toByteArray().length);
            out.write(ss.toByteArray());
            // The finally block still runs after this return and closes the streams.
            return outPutImg.getAbsolutePath();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            Util.safeClose(targetOs);
            Util.safeClose(out);
        }
        return null;
    }

    /**
     * Returns the written file's absolute path, or null if writing throws.
     */
    public static String GenerateImage(String imgStr)
    {
        byte[] source = Base64.decode(imgStr, Base64.DEFAULT);

        for (int i = 0; i < source.length; ++i)
        {
            if (source[i] < 0)
            {// 调整异常数据
                source[i] += 256;
            }
        }
        String pathname = ExternalStorage.getSDCacheDir(FusionField.mAppContext, "cache").getAbsolutePath();

        File f = new File(pathname + File.separator + File.separator);
        if (!f.exists())
        {
            f.mkdirs();
        }

        // The decoded bytes are written unchanged under a .png name, whatever format they are in.
        File imgFile = new File(pathname + File.separator + UUID.randomUUID().toString() + ".png");
        FileOutputStream bos = null;
        try
        {
            bos = new FileOutputStream(imgFile);
            if (!imgFile.exists())
            {
                imgFile.createNewFile();
            }
            bos.write(source);
            // Closing here and setting bos to null stops the finally block from closing the stream
            // a second time.
            bos.close();
            bos = null;
            return imgFile.getAbsolutePath();

        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            if (bos != null)
            {
                try
                {
                    bos.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Rotates the bitmap only for EXIF orientations of 90, 180 or 270 degrees. Any other value,
     * including mirrored orientations, a missing tag or unreadable EXIF data, returns the input
     * bitmap unchanged.
     */
    private static Bitmap getBitmapWithoutDegree(String pathName, Bitmap targetOrg)
    {
        int angle = 0;

        ExifInterface ei = null;
        try
        {
            ei = new ExifInterface(pathName);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        if (null != ei)
        {
            System.out.println("-----------" + ei.getAttribute(ExifInterface.TAG_ORIENTATION));
            int ori = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (ori)
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;

                default:
                    angle = 0;
                    break;
            }
        }

        if (0 == angle)
            return targetOrg;

        Matrix m = new Matrix();
        m.postRotate(angle);

        // This returns a new bitmap in the rotated orientation, with width and height swapped for
        // 90 and 270 degrees. The true flag smooths the result with filtering.
        return Bitmap.createBitmap(targetOrg, 0, 0, targetOrg.getWidth(), targetOrg.getHeight(), m, true);
    }

}
