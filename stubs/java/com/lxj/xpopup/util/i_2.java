// Stand-in for XPopup's utilities (com.lxj, not on the registries), under the name the app calls.
package com.lxj.xpopup.util;

import android.content.Context;

public class i_2 {

    /** dp to px. */
    public static int p(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
