package com.brinerix.z5.callbacks;

/**
 * Answer of the permission rationale popup
 */
public interface RationalePopupCallbacks {
    /**
     * Called when the user agrees to grant the permission from the app settings.
     */
    void openPermissionSettings();
}
