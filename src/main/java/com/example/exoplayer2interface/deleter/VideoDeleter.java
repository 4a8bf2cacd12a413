/*
 * Deletes a file or directory tree on a background thread and reports progress through a Handler.
 * When a Handler is given, countFiles walks the tree first and posts the total as message 1.
 * deleteRecursively then posts the remaining count as message 2 in batches, and message 3 follows
 * at the end. Both walks share FilesToDeleteCount, so counting must finish before deletion starts.
 */
package com.example.exoplayer2interface.deleter;

import android.os.AsyncTask;
import android.os.Handler;

import java.io.File;

public class VideoDeleter extends AsyncTask<String, Long, Void> {
    /**
     * Starts at -1 so the root itself is not counted: a folder holding 3 files gives 4 increments
     * and a total of 3.
     */
    private int FilesToDeleteCount = -1, TicksWithoutUpdate = 0;

    private Handler videoDeleterInterfaceHandler;
    public VideoDeleter(Handler videoDeleterInterfaceHandler){
        this.videoDeleterInterfaceHandler = videoDeleterInterfaceHandler;
    }

    void countFiles(File file){
        if(file.isDirectory()) {
            File[] contents = file.listFiles();
            if (contents != null) {
                for (File element : contents) {
                    countFiles(element);
                }
            }
        }
        this.FilesToDeleteCount++;
    }

    /**
     * Children are deleted first so each directory is already empty when its own delete runs.
     */
    void deleteRecursively(File file){
        if(file.isDirectory()){
            File[] contents = file.listFiles();
            if (contents != null) {
                for (File f : contents) {
                    deleteRecursively(f);
                }
            }
        }
        file.delete();

        --FilesToDeleteCount;
        TicksWithoutUpdate++;

        //Report the remaining count only every 100 deletions
        if(TicksWithoutUpdate > 100 && videoDeleterInterfaceHandler != null) {
            videoDeleterInterfaceHandler.obtainMessage(2, FilesToDeleteCount, 0).sendToTarget();
            TicksWithoutUpdate=0;
        }
    }

    @Override
    protected Void doInBackground(String... dir) {
        if(videoDeleterInterfaceHandler != null){
            countFiles(new File(dir[0]));
            videoDeleterInterfaceHandler.obtainMessage(1, FilesToDeleteCount, 0).sendToTarget();
        }

        deleteRecursively(new File(dir[0]));
        if(videoDeleterInterfaceHandler != null){
            videoDeleterInterfaceHandler.obtainMessage(3).sendToTarget();
        }
        return null;
    }


}
