/*
 * Callback that receives the new integer value when a volume seek bar changes.
 */
package com.brinerix.z5.player;

public interface VolumeSeekBarListener {
    void onVolumeSeekBarChanged (int value);
}
