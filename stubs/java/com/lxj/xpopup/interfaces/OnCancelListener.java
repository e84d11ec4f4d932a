// Stand-in for XPopup's listener (com.lxj, not on the registries).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
