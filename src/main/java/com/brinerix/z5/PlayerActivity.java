package com.brinerix.z5;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.api.video.VideoEndpointInterface;
import com.brinerix.z5.objects.Video;

import app.content.ContentDataModel;
import app.util.SessionStore;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The native player that the Flutter screens open (MainActivity's openPlayerScreen). It plays the
 * content the Dart side passes, from the position given, and hands back on leaving where playback
 * stopped and whether the content is in the user's playlist.
 */
public class PlayerActivity extends AppCompatActivity implements Player.Listener {

    View subscriptionLayout;
    RecyclerView relatedRV;
    LinearLayout qualityPopUp;
    RelativeLayout rootView;
    RelativeLayout mainControlsContainer;
    SeekBar seekBar;
    SeekBar volumeSeekBar;
    LinearLayout showRelated;
    LinearLayout videoQuality;
    ImageView playPause;
    RelativeLayout backBtn;
    TextView mediaTitle;
    TextView actualTime;
    TextView totalDuration;
    TextView loading;
    RadioGroup videoQualityRG;
    SimpleExoPlayerView exoPlayerView;
    ImageView loaderAnimation;
    ImageView shareButton;
    ImageView playlistButton;
    RelativeLayout videoPlayerWithAdPlayback;
    VideoView adsPlayer;
    LinearLayout llDuration;
    ImageView imgVolume;
    AppCompatTextView txtSkipIntro;
    FrameLayout skipOutro_container;
    AppCompatTextView txtSkipOutro;
    ProgressBar progressBar;
    ImageView seekForward;
    ImageView seekRewind;

    final Handler uiHandler = new Handler(Looper.getMainLooper());

    private SimpleExoPlayer exoPlayer;
    private ContentDataModel content;
    private String type;
    private long watchFrom;
    private boolean inPlaylist;

    private final Runnable hideControls = () -> findViewById(R.id.controllers_container).setVisibility(View.GONE);

    /**
     * Shows the position and the duration once a second while the player is there.
     */
    private final Runnable showProgress = new Runnable() {
        @Override
        public void run() {
            long duration = Math.max(exoPlayer.getDuration(), 0);
            seekBar.setMax((int) duration);
            seekBar.setProgress((int) exoPlayer.getCurrentPosition());
            actualTime.setText(DateUtils.formatElapsedTime(exoPlayer.getCurrentPosition() / 1000));
            totalDuration.setText(DateUtils.formatElapsedTime(duration / 1000));
            uiHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        watchFrom = intent.getLongExtra("watchFrom", 0);
        inPlaylist = intent.getIntExtra("addToPlaylist", 0) != 0;
        ContentDataModel model = new Gson().fromJson(intent.getStringExtra("content"), ContentDataModel.class);
        // A series or season plays the episode at positionToPlay; anything else plays itself.
        content = model.getEpisodes() != null && !model.getEpisodes().isEmpty()
                ? model.getEpisodes().get(intent.getIntExtra("positionToPlay", 0)) : model;

        mediaTitle.setText(content.getTitle());
        playlistButton.setImageResource(inPlaylist ? R.drawable.ic_playlist_remove : R.drawable.ic_playlist_add);
        relatedRV.addOnScrollListener(new PlayerScrollListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && exoPlayer != null)
                    exoPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        requestVideo();
    }

    /**
     * Asks the video service for the stream of the content, with the session the Flutter side
     * signed in with.
     */
    private void requestVideo() {
        loaderAnimation.setVisibility(View.VISIBLE);
        RetrofitUtil.getVideoRetrofitInstance().create(VideoEndpointInterface.class)
                .getVideo("bearer " + SessionStore.INSTANCE.getSessionToken(), content.getVideoId())
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        // A reply that comes after the user has left starts no player.
                        if (isDestroyed())
                            return;
                        JsonObject body = response.body();
                        if (response.isSuccessful() && body != null && body.has(Video.TAG_JSON_URL))
                            play(body.get(Video.TAG_JSON_URL).getAsString());
                        else
                            showError();
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        showError();
                    }
                });
    }

    private void play(String url) {
        loaderAnimation.setVisibility(View.GONE);
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        exoPlayer.addListener(this);
        exoPlayerView.setPlayer(exoPlayer);
        exoPlayer.setMediaItem(MediaItem.fromUri(url), watchFrom);
        exoPlayer.prepare();
        exoPlayer.play();
        uiHandler.post(showProgress);
    }

    private void showError() {
        loaderAnimation.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        loading.setText(R.string.error_loading_video);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED)
            returnToCaller("returningOnCompletion");
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        playPause.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    /**
     * The clicks that PlayerActivity_ViewBinding wires.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.root_player_view) {
            findViewById(R.id.controllers_container).setVisibility(View.VISIBLE);
            scheduleHide(5000);
        } else if (id == R.id.controllers_container) {
            view.setVisibility(View.GONE);
        } else if (id == R.id.play_pause_bt_container) {
            if (exoPlayer != null && exoPlayer.isPlaying())
                pause();
            else if (exoPlayer != null)
                exoPlayer.play();
        } else if (id == R.id.rlBack) {
            onBackPressed();
        } else if (id == R.id.show_related) {
            relatedRV.setVisibility(relatedRV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.video_quality) {
            qualityPopUp.setVisibility(qualityPopUp.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.share_icon) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text).replace("[title]", content.getTitle()));
            startActivity(Intent.createChooser(share, content.getTitle()));
        } else if (id == R.id.add_to_my_playlist_icon) {
            // The Flutter side adds or removes it when the player hands back add_to_Playlist.
            inPlaylist = !inPlaylist;
            playlistButton.setImageResource(inPlaylist ? R.drawable.ic_playlist_remove : R.drawable.ic_playlist_add);
        }
    }

    /**
     * Hides the controls after the given time, counted again from each call.
     */
    void scheduleHide(long delayMillis) {
        uiHandler.removeCallbacks(hideControls);
        uiHandler.postDelayed(hideControls, delayMillis);
    }

    void pause() {
        if (exoPlayer != null)
            exoPlayer.pause();
    }

    @Override
    public void onBackPressed() {
        returnToCaller("returningOnBackButton");
    }

    /**
     * Finishes with what the Flutter side reads from the player: the content, where it stopped
     * (seconds), its length, whether to list it under continue watching, and its playlist state.
     */
    private void returnToCaller(String from) {
        long position = exoPlayer != null ? exoPlayer.getCurrentPosition() / 1000 : watchFrom / 1000;
        long duration = exoPlayer != null ? Math.max(exoPlayer.getDuration(), 0) / 1000 : 0;
        Intent data = new Intent()
                .putExtra("from", from)
                .putExtra("contentType", type)
                .putExtra("id", content.getIdKey() != null ? content.getIdKey() : content.get_id())
                .putExtra("title", content.getTitle())
                .putExtra("genres", content.getGenre() != null ? String.join(",", content.getGenre()) : "")
                .putExtra("season_id", content.getParentId())
                .putExtra("lastWatchPosition", String.valueOf(position))
                .putExtra("duration", String.valueOf(duration))
                .putExtra("add_to_cwc", String.valueOf(!from.equals("returningOnCompletion") && position > 0))
                .putExtra("add_to_Playlist", inPlaylist ? "1" : "0");
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
        if (exoPlayer != null)
            exoPlayer.release();
    }
}
