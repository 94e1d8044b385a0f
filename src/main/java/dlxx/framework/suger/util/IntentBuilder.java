package dlxx.framework.suger.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class IntentBuilder {
/**
 * Launches a viewer only when the MIME type is known; for an unknown type it returns silently and
 * starts nothing.
 */
public static void viewFile(Context context, String file){
       
        String mimeType = getMimeType(file);
        
        if (! TextUtils.isEmpty(mimeType) && !TextUtils.equals(mimeType, "*/*"))
        {
            Intent intent = new Intent();
            // Needed when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(file)), mimeType);
            context.startActivity(intent);
        }
    }
    
    /**
     * Guesses the MIME type of a file from its extension.
     * @param filePath
     * @return the MIME type, or "*&#47;*" if it is unknown
     */
    private static String getMimeType(String filePath) {
         
         // Example: "/x/Photo.JPG" gives extension "jpg".
         int dotPos = filePath.lastIndexOf('.');
         if (dotPos == -1) { return "*/*"; }
         String ext = filePath.substring(dotPos + 1, filePath.length()).toLowerCase();

         /*
          * mtz files get a fixed MIME type
          */
         String mime = MimeUtils.guessMimeTypeFromExtension(ext);
         // Applied after the lookup so it overrides any mapped type.
         if (ext.equals("mtz")) mime = "application/miui-mtz";

         if (mime == null) { return "*/*"; }
         return mime;
         
    }
    
}
