/*
 * Returns the screen height in pixels, read from the activity's display metrics.
 */
package app.ui.util;

import android.app.Activity;

/**
 * 屏幕尺寸
 */
public final class ScreenUtil {
    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
