/*
 * Callbacks a listener implements for deletion totals, remaining counts and completion.
 */
package com.example.exoplayer2interface.deleter;

public interface VideoDeleterInterface {
    void onElementsToDeleteUpdate(int ElementsToDelete);
    void onDeletedUpdate(int FilesToDelete);
    void onDeletionComplete();
}
