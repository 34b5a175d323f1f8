/*
 * Converts dp to pixels with the system density, adding 0.5 to round; for example, 10 dp at
 * density 2.75 gives 27.5 + 0.5, which is 28.
 */
package com.valnotra.boao.util;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
