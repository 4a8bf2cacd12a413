package com.brinerix.z5.callbacks;

/**
 * Answer of the language change popup; exactly one of the two is called per popup
 */
public interface LanguageChangePopupCallbacks {
    /**
     * The user agreed to switch the app language.
     */
    void toChange();

    void notToChange();
}
