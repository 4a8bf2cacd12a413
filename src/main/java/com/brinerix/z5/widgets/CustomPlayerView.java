/*
 * Player view that inflates an extra control layout into itself and drives an attached ExoPlayer's
 * volume from a seek bar. The bar runs 0 to 100 and each change sets volume to progress / 100, so
 * 50 gives 0.5.
 */
package com.brinerix.z5.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.brinerix.z5.R;

public class CustomPlayerView extends StyledPlayerView {

    private SeekBar volumeSeekBar;
    private LinearLayout qualitySpinner;
    private ExoPlayer exoPlayer;

    public CustomPlayerView(Context context) {
        super(context);
        init(context);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Must come first because the lookups below search the inflated children; a layout lacking
        // volume_controllers_seek_bar makes setMax throw.
        View.inflate(context, R.layout.view_player_container, this);
        volumeSeekBar = findViewById(R.id.volume_controllers_seek_bar);
        qualitySpinner = findViewById(R.id.video_quality);
        volumeSeekBar.setMax(100);
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made before setExoPlayer are dropped and not reapplied once a player is
                // attached.
                if (exoPlayer != null) {
                    exoPlayer.setVolume((float) progress / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void setExoPlayer(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

}
