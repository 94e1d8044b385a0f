/*
 * Renders a string as a QR code bitmap. The side is 400 dip converted to pixels, the writer
 * returns a bit matrix, and each set module becomes an opaque black pixel.
 */
package dlxx.framework.suger.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**二维码信息类
 */
public class TwoDimensionCodeUtil {
	
	/**构造二维码图片对象并将信息存入其中*/
    public static Bitmap Create2DCode(String str) throws WriterException {
		int mDrawLine= (int) DeviceUtil.dipToPixels(FusionField.mAppContext, 400);
    	BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, mDrawLine, mDrawLine);
        int width = matrix.getWidth();  
        int height = matrix.getHeight();  
        int[] pixels = new int[width * height];  
        for (int y = 0; y < height; y++)  {  
            for (int x = 0; x < width; x++)  {  
               if (matrix.get(x, y)) {  
            	   // Row-major index: at width 800, module (3, 2) lands at 2 * 800 + 3 = 1603;
            	   // untouched entries stay 0, which ARGB_8888 reads as fully transparent.
            	   pixels[y * width + x] = 0xff000000;  
               }  
            }  
         }  
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);  
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);  
        return bitmap;
    }
}
