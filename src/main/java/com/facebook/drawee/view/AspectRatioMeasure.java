package com.facebook.drawee.view;

import android.view.View;
import android.view.ViewGroup;

/** A helper class for handling aspect ratio adjustments on View. */
public class AspectRatioMeasure {

  /** Specs for the adjustment request */
  public static class Spec {
    public int width;
    public int height;
  }

  /**
   * Adjust size based on given parameters.
   * @param inout size spec to be adjusted
   * @param viewAspectRatio ratio to be applied
   * @param layoutParams layout parameters of the view to be measured
   * @param paddingX total horizontal padding
   * @param paddingY total vertical padding
   */
  public static void updateMeasureSpec(
      Spec inout,
      float viewAspectRatio,
      ViewGroup.LayoutParams layoutParams,
      int paddingX, int paddingY) {
    // A ratio of zero or less leaves both specs unchanged.
    if (!(viewAspectRatio <= 0)) {
      // Height is checked first, so when both dimensions qualify only height is derived from
      // width.
      if (shouldAdjust(layoutParams.height)) {
        final int widthSize = View.MeasureSpec.getSize(inout.width) - paddingX;
        // Width size 300, paddingX 20, ratio 2, paddingY 10 gives 280 / 2 + 10 = 150.
        final int heightSize = (int) (widthSize / viewAspectRatio + paddingY);
        // The parent's height constraint can still cap the derived size.
        final int newHeight = View.resolveSize(heightSize, inout.height);
        inout.height = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY);
      } else if (shouldAdjust(layoutParams.width)) {
        final int heightSize = View.MeasureSpec.getSize(inout.height) - paddingY;
        final int widthSize = (int) (heightSize * viewAspectRatio + paddingX);
        final int newWidth = View.resolveSize(widthSize, inout.width);
        inout.width = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY);
      }
    }
  }

  private static boolean shouldAdjust(int layoutDimension) {
    // Only a zero or wrap_content dimension gets adjusted.
    return layoutDimension == 0 || layoutDimension == ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  public AspectRatioMeasure() { }
}
