package com.brinerix.z5.callbacks;

/**
 * Answer of the resume play popup
 */
public interface ResumePlayPopupCallbacks {
    /**
     * The user chose to continue from the saved position.
     */
    void toResume();

    /**
     * Called when the user chose to restart from the beginning.
     */
    void notToResume(boolean restart);
}
