// Stand-in for Anko's dimension helpers (org.jetbrains.anko, not served here),
// written from how this project calls dip(context, n) and sp(context, n).
package org.jetbrains.anko;

import android.content.Context;

public final class DimensionsKt {
    public static int dip(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static int sp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
