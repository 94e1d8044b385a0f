/*
 * Creates ARGB_8888 bitmaps wrapped in closeable references, so callers close the reference
 * instead of recycling the bitmap themselves.
 */
package com.facebook.imagepipeline.bitmaps;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;

public class GingerbreadBitmapFactory {
    /**
     * One releaser instance is shared by every reference this factory returns.
     */
    private ResourceReleaser<Bitmap> mBitmapResourceReleaser;

    public GingerbreadBitmapFactory() {
        // Recycles each bitmap once its last reference is closed
        this.mBitmapResourceReleaser = new ResourceReleaser<Bitmap>() {
            @Override
            public void release(Bitmap bitmap) {
                bitmap.recycle();
            }
        };
    }

    public CloseableReference<Bitmap> createBitmap(int width, int height) {
        CloseableReference<Bitmap> closeableReference;
        // ARGB_8888 takes four bytes per pixel, so a 100 by 50 bitmap needs 20,000 bytes.
        closeableReference = CloseableReference.of(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), this.mBitmapResourceReleaser);
        return closeableReference;
    }
}
