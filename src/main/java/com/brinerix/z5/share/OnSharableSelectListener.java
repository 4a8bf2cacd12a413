/*
 * Callback that receives the chosen SharableApp.
 */
package com.brinerix.z5.share;

public interface OnSharableSelectListener {
    void onSelect(SharableApp sharableApp);
}
