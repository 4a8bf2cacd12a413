package com.brinerix.z5;

/**
 * Listener through which a fragment sets the title
 */

public interface FragmentListener {
    /**
     * Called by a fragment to set the screen title.
     */
    void setTitle(String title);
}
