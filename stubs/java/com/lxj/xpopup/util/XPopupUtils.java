// Stand-in for XPopup's utilities (com.lxj, not on the registries).
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** dp to px. */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
