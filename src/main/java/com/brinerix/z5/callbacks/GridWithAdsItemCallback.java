package com.brinerix.z5.callbacks;

import com.brinerix.z5.objects.Content;

/**
 * Lets a grid adapter tell its screen that an item was removed or that the grid must be redrawn
 */
public interface GridWithAdsItemCallback {
    /**
     * Receives the removed item itself, not its position in the grid.
     */
    void OnContentRemoved(Content content);

    void refreshView();
}
