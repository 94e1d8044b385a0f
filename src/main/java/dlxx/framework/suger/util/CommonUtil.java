/*
 * Converts dip sizes to whole pixels.
 */
package dlxx.framework.suger.util;

import android.content.Context;

/**
 * 界面尺寸工具
 */
public class CommonUtil {

    /**
     * dip 转为像素（四舍五入）
     */
    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the cast rounds, so 2.5 becomes 3.
        return (int) (DeviceUtil.dipToPixels(context, dipValue) + 0.5f);
    }
}
