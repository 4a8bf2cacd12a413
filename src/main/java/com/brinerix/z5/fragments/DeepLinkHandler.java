package com.brinerix.z5.fragments;

/**
 * Implemented by the activity that received the link the app was opened with; a screen calls it
 * when it is ready to show what the link asks for.
 */
public interface DeepLinkHandler {
    /**
     * Nothing is passed. The implementer already holds the link it was opened with.
     */
    void handleDeepLink();
}
