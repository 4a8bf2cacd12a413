package com.brinerix.z5.callbacks;

/**
 * Answer of the recover password popup
 */
public interface RecoverPasswordPopupCallbacks {
    /**
     * Called with the validated email.
     */
    void onRecoverClicked(String email);
}
