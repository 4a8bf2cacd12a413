package com.brinerix.z5.callbacks;

/**
 * Answer of the terms and conditions popup
 */
public interface TermsPopupCallbacks {
    /**
     * Only acceptance is reported through this interface.
     */
    void acceptTermsButtonClicked();
}
