/*
 * Converts dp to pixels, rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, cut
 * to 28.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;

public class DisplayUtil {

    public static int dpTopx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
