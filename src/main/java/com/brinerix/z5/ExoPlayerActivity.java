/*
 * Runs full-screen video playback. onCreate binds the player layout, hands the player view and
 * audio manager to a PlayerViewModel, and wires the controls and observers. From then on the view
 * model's LiveData drives the UI, and user input flows back as view model calls. Related content,
 * quality choice and a subscription fragment appear as overlays on the player, and the adapter
 * calls back into this activity for related rows. The lifecycle methods share the view model and
 * the alive flag: onResume installs double-tap seeking and resumes playback, onPause pauses and
 * bookmarks, and onStop sends the final bookmark and analytics.
 */
package com.brinerix.z5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.brinerix.z5.adapters.AdapterRelatedPlayer;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.databinding.ActivityExoplayerBinding;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.subscription.SubscribeFragment;
import com.brinerix.z5.utils.ViewTransactionUtil;
import com.brinerix.z5.viewmodels.PlayerViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements RelatedCallbacks so adapter rows call expandRelated and playRelated back on this
 * activity.
 */
public class ExoPlayerActivity extends FragmentActivity implements AdapterRelatedPlayer.RelatedCallbacks {
    // Member variables
    private static final String STOP_EVENT = "video_stop", PAUSE_EVENT = "video_pause";
    /**
     * Set true in onResume and false in onPause.
     */
    boolean alive = false;
    /**
     * Raw list of Content items holding the latest related contents. It is refilled in place on
     * each emission and indexed by adapter positions in expandRelated and playRelated.
     */
    ArrayList relatedItems = new ArrayList();
    ActivityExoplayerBinding binding;
    final Handler handler = new Handler();
    ProgressBar episodeProgressBar;
    LinearLayout showRelatedButton;
    /**
     * Double-tap seek step in milliseconds. 10000 moves playback 10 seconds per double tap and
     * also sets the margins that gate forward and rewind.
     */
    Long seekStepMs = 10000L;
    DefaultTimeBar timeBar;
    RecyclerView relatedRecycler;
    private SeekBar volumeSeekBar;
    RadioGroup qualityGroup;
    RadioButton[] qualityOptions;
    PlayerViewModel playerViewModel;
    ImageView playPauseButton;
    FrameLayout skipOutroContainer;
    AppCompatTextView skipOutroButton, skipIntroButton;
    TextView mediaTitle;
    ImageView volumeIcon, playlistIcon,
            seekForwardIcon, seekRewindIcon;
    boolean isPremium = false;
    LinearLayout qualityButton, qualityPopup;
    TextView qualityLabel;
    private AdapterRelatedPlayer relatedAdapter;
    private MutableLiveData<Long> lastPosition;
    /**
     * Content length in milliseconds from the duration observer. It stays -1 until the first value
     * arrives, which keeps the end-of-content check in the position observer from firing.
     */
    long durationMs = -1;
    /**
     * moveToNextPending is armed while playback is before the end and consumed by a single
     * moveToNext call when the end is reached.
     */
    boolean moveToNextPending = false, pendingFlag = false;

    private AudioManager audioManager;
    private RadioGroup.OnCheckedChangeListener radioListener;

    /**
     * Installs a touch listener on the player view that feeds a GestureDetector. Double-tapping
     * the right half seeks forward and the left half rewinds. It runs from each onResume, so every
     * resume replaces the previous listener with a new one.
     */
    private void doubleTapForwardAndRewind() {
        // Posting with zero delay runs the setup on the next pass of the main looper instead of
        // inline.
        handler.postDelayed(() -> binding.playerView.setOnTouchListener(new View.OnTouchListener() {
            private final GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDoubleTap(@NonNull MotionEvent e) {
                    // Width and height come from the default display, so the half-screen split is
                    // measured in display pixels.
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    float xGestureCoordinate = e.getX();
                    float yGestureCoordinate = e.getY();

                    // An x exactly at half the width falls into this branch, so the middle counts
                    // as forward.
                    if ((xGestureCoordinate >= width * .50) && yGestureCoordinate <= height) {
                        // Forward needs at least one full step left. With duration 60000, a
                        // position of 49000 passes (49000 < 50000), while 51000 is ignored, so the
                        // seek never targets past the end.
                        if (playerViewModel.getCurrentPosition() != null
                                && playerViewModel.getCurrentPosition().getValue() != null
                                && playerViewModel.getDuration() != null
                                && playerViewModel.getDuration().getValue() != null
                                && playerViewModel.getCurrentPosition().getValue() < playerViewModel.getDuration().getValue() - seekStepMs) {
                            seekForwardIcon.setVisibility(View.VISIBLE);
                            // The seek waits one second while the forward icon shows. The position
                            // is read again when the delayed task runs, not at the moment of the
                            // tap.
                            new Handler().postDelayed(() -> {
                                playerViewModel.seekTo(playerViewModel.getCurrentPosition().getValue() + seekStepMs);
                                seekForwardIcon.setVisibility(View.GONE);
                            }, 1000);
                            // Live channels skip the Forward analytics; only other content types
                            // raise it.
                            if (!(playerViewModel.getLiveContent() instanceof Channel)) {
                                playerViewModel.raiseEvent(playerViewModel.getLiveContent(), "Forward");
                                GtmTagAnalytics.logForwardEvent(playerViewModel.getLiveContent());
                            }
                        }
                    } else if ((xGestureCoordinate <= width * .50) && yGestureCoordinate <= height) {
                        // Rewind needs the position past one full step. At 15000 it seeks to 5000,
                        // while 8000 is ignored, so the target never goes below zero.
                        if (playerViewModel.getCurrentPosition() != null && playerViewModel.getCurrentPosition().getValue() != null
                                && playerViewModel.getDuration() != null
                                && playerViewModel.getDuration().getValue() != null
                                && playerViewModel.getCurrentPosition().getValue() > seekStepMs) {
                            // The rewind icon stays up for the same one-second delay as forward,
                            // then the seek runs and the icon hides.
                            seekRewindIcon.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(() -> {
                                playerViewModel.seekTo(playerViewModel.getCurrentPosition().getValue() - seekStepMs);
                                seekRewindIcon.setVisibility(View.GONE);
                            }, 1000);
                            if (!(playerViewModel.getLiveContent() instanceof Channel)) {
                                playerViewModel.raiseEvent(playerViewModel.getLiveContent(), "Backward");
                                GtmTagAnalytics.logBackwardEvent(playerViewModel.getLiveContent());
                            }
                        }
                    }
                    return super.onDoubleTap(e);
                }
            });

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent e) {
                // Returning false after feeding the detector leaves the touch unconsumed, so the
                // player view still handles it.
                gestureDetector.onTouchEvent(e);
                return false;
            }
        }), 0);
    }

    /**
     * Order matters here. A label's index is its radio button's position in qualityGroup, its id
     * minus 100, and the label passed to updateQuality.
     */
    final String[] qualityLabels = {"1080p", "720p", "480p", "360p", "240p", "144p", "Auto"};

    /**
     * Rebuilds the radio buttons only once the track selector has mapped track info. Otherwise the
     * group keeps its current children, and the quality button's click handler opens the popup
     * only if there are any.
     */
    private void getVideoQualities() {
        if (playerViewModel.getPlayer() != null && playerViewModel.getTrackSelector() != null &&
                ((MappingTrackSelector) playerViewModel.getTrackSelector()).getCurrentMappedTrackInfo() != null) {
            // Clearing first makes repeated taps rebuild the seven buttons instead of appending
            // duplicates.
            qualityGroup.removeAllViews();
            Typeface typeface = ResourcesCompat.getFont(this, R.font.changa_regular);
            qualityOptions = new RadioButton[qualityLabels.length];
            qualityGroup.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < qualityLabels.length; i++) {
                qualityOptions[i] = new RadioButton(this);
                qualityOptions[i].setButtonDrawable(null);
                qualityOptions[i].setTypeface(typeface);
                qualityOptions[i].setTextColor(Color.GRAY);
                qualityOptions[i].setText(qualityLabels[i]);
                // Ids run from 100 for "1080p" to 106 for "Auto".
                qualityOptions[i].setId(i + 100);
                qualityOptions[i].setPadding(40, 0, 30, 0);
                qualityOptions[i].setGravity(Gravity.CENTER);
                qualityGroup.addView(qualityOptions[i]);
            }
            qualityPopup.removeAllViews();
            qualityPopup.addView(qualityGroup);
            // The listener turns the checked id back into a child index. Choosing "720p" (index 1)
            // turns that button white, shows "720p" on the label and passes 5,000,000 to setParams
            // through updateQuality. After that the popup is emptied and its visibility toggled.
            qualityGroup.setOnCheckedChangeListener((group, checkedId) -> {
                View radioButton = group.findViewById(checkedId);
                int index = group.indexOfChild(radioButton);
                qualityOptions[index].setChecked(true);
                qualityOptions[index].setTextColor(Color.WHITE);
                qualityLabel.setText(qualityLabels[index]);
                updateQuality(qualityLabels[index]);

                qualityPopup.removeAllViews();
                qualityPopup.setVisibility(qualityPopup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void expandRelated(int index) {
        // With no adapter built yet there is no row to expand, and the activity finishes instead.
        if (relatedAdapter == null) {
            finish();
            return;
        }
        // Collapses every item first so that only the tapped row is expanded after the full
        // notify.
        for (int i = 0; i < relatedItems.size(); i++) {
            ((Content) relatedItems.get(i)).setExpanded(false);
        }
        ((Content) relatedItems.get(index)).setExpanded(true);
        relatedAdapter.notifyDataSetChanged();
        relatedRecycler.smoothScrollToPosition(index);
    }

    @Override
    public void playRelated(int position, int relatedCount) {
        // The chosen item goes to validateContent. The related row then toggles, and the button's
        // selected state mirrors the recycler's visibility.
        playerViewModel.validateContent((Content) relatedItems.get(position));
        relatedRecycler.setVisibility(relatedRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        showRelatedButton.setSelected(relatedRecycler.getVisibility() == View.VISIBLE);
    }

    @Override
    public void clickedPlayRelated(boolean loadVideo) {

    }

    /**
     * Restarts the current player; does nothing when the view model holds no player.
     */
    private void resumePlaybackIfFinished() {
        if (playerViewModel.getPlayer() != null) {
            playerViewModel.getPlayer().play();
        }
    }

    /**
     * Shows the container over the player and pauses playback. It then loads SubscribeFragment
     * with the current isPremium flag and a listener for continue and subscription-complete.
     */
    private void showSubscriptionScreen() {
        GA4PlayerAnalytics.logSubscriptionButtonClicked("Player Page");
        binding.container.setVisibility(View.VISIBLE);
        if (binding.playerView.getPlayer() != null) {
            Player player = binding.playerView.getPlayer();
            Objects.requireNonNull(player).pause();
        }
        ViewTransactionUtil.loadFragment(
                ExoPlayerActivity.this,
                SubscribeFragment.newInstance(isPremium, new SubscriptionListenerImpl()),
                false
        );
    }

    /**
     * Maps a quality label to a bitrate in Mbps and passes it to setParams in bits per second.
     * "Auto" shares the 480p value, and any unlisted label keeps the 2.0 default. For example,
     * "360p" gives 1, so 1,000,000 is passed.
     */
    private void updateQuality(String quality) {
        double bitRate = 2.0;
        switch (quality) {
            case "144p":
                bitRate = 0.1;
                break;
            case "240p":
                bitRate = 0.7;
                break;
            case "360p":
                bitRate = 1;
                break;
            case "Auto":
            case "480p":
                bitRate = 2.5;
                break;
            case "720p":
                bitRate = 5;
                break;
            case "1080p":
                bitRate = 8;
                break;
        }

        // Multiplying in double before the cast keeps fractions, so 0.7 becomes 700000 rather than
        // 0.
        long finalBitrate = (long) (bitRate * 1000000L);
        playerViewModel.setParams(finalBitrate);
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode, so bars revealed by a swipe
     * hide again on their own. Called from onCreate and again after sharing.
     */
    public void goFullScreen() {
        View decor = this.getWindow().getDecorView();
        decor.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Passed to SubscribeFragment. Both callbacks remove the fragment before anything else.
     */
    private class SubscriptionListenerImpl implements SubscribeFragment.SubscribeActionListener {

        @Override
        public void onContinue() {
            // The container is hidden before playback restarts, so the video is not covered while
            // it plays.
            hideSubscriptionScreen();
            resumePlaybackIfFinished();
            // Resume analytics go out only when there is live content.
            if (playerViewModel.getLiveContent() != null ) {
                CleverTapAnalytics.getInstance().logContentEvent("content_resumed", playerViewModel.getLiveContent());
                GtmTagAnalytics.logPlayEvent(playerViewModel.getLiveContent());
                playerViewModel.pushAnalytics(playerViewModel.getLiveContent(), "Play");
            }
        }

        @Override
        public void onSubscriptionComplete() {
            hideSubscriptionScreen();
            //re initialize onResume func
            onResume();
        }
    }

    /**
     * Removes whatever fragment sits in the container, then hides it. commitAllowingStateLoss lets
     * the removal go through even after the activity state has been saved.
     */
    public void hideSubscriptionScreen() {
        Fragment subscribeFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (subscribeFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(subscribeFragment).commitAllowingStateLoss();
        }
        binding.container.setVisibility(View.GONE);
    }

    /*
     * Called when the Back button is pressed
     */
    @Override
    public void onBackPressed() {
        // super runs first, then the stop event and the duration event are logged.
        super.onBackPressed();
        playerViewModel.logFirebaseEvent(STOP_EVENT);
        playerViewModel.eventForDuration();
    }

    /**
     * Called when the activity is first created. This is where you should do all of your normal
     * static set up: create views, bind data to lists, and so on. This method is passed a Bundle
     * object containing the activity's previous state, if that state was captured. Otherwise it is
     * null (always null the first time a Activity is started). Always followed by onStart().
     *
     * @param savedInstanceState Any saved Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize member variables
        MultiDex.install(this);
        // The binding must exist before playerViewModel.init, which receives the player view and
        // two views looked up inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exoplayer);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Scoped to this activity, so the provider returns the same view model across
        // configuration changes.
        playerViewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        playerViewModel.init(
                this, binding.playerView, audioManager,
                binding.playerView.findViewById(R.id.episodeProgressBar),
                binding.playerView.findViewById(R.id.loading_animation)
        );
        // Every control below is looked up inside the player view's controller layout, not the
        // activity root.
        playPauseButton = binding.playerView.findViewById(R.id.playPauseButton);
        skipOutroContainer = binding.playerView.findViewById(R.id.skipOutro_container);
        skipOutroButton = binding.playerView.findViewById(R.id.skipOutro);
        skipIntroButton = binding.playerView.findViewById(R.id.skipIntro);
        episodeProgressBar = binding.playerView.findViewById(R.id.episodeProgressBar);
        timeBar = binding.playerView.findViewById(R.id.exo_progress);
        volumeIcon = binding.playerView.findViewById(R.id.img_volume_icon);// ON/OFF icon
        mediaTitle = binding.playerView.findViewById(R.id.media_title);
        playlistIcon = binding.playerView.findViewById(R.id.add_to_my_playlist_icon);
        seekForwardIcon = binding.playerView.findViewById(R.id.seek_forward);
        seekRewindIcon = binding.playerView.findViewById(R.id.seek_rewind);
        volumeSeekBar = binding.playerView.findViewById(R.id.volume_controllers_seek_bar);
        goFullScreen();
        qualityButton = binding.playerView.findViewById(R.id.video_quality);
        qualityGroup = binding.playerView.findViewById(R.id.video_quality_rg);
        qualityPopup = binding.playerView.findViewById(R.id.quality_popup);
        qualityGroup.setOnCheckedChangeListener(radioListener);
        qualityLabel = binding.playerView.findViewById(R.id.video_quality_label);
        // getVideoQualities runs on each tap. The popup toggles only when the group ended up with
        // buttons, and the button's selected state mirrors it.
        qualityButton.setOnClickListener(v -> {
            getVideoQualities();
            if (qualityGroup.getChildCount() > 0) {
                qualityPopup.setVisibility(qualityPopup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                qualityButton.setSelected(qualityPopup.getVisibility() == View.VISIBLE);
            }
        });
        binding.playerView.findViewById(R.id.rlBack).setOnClickListener(v -> {
            Log.d(ExoPlayerActivity.class.getSimpleName(), "onCreate: isAlive : " + alive );
            if (alive) {
                onBackPressed();
            }
        });
        showRelatedButton = binding.playerView.findViewById(R.id.show_related);
        relatedRecycler = binding.playerView.findViewById(R.id.player_related_rv);

        binding.playerView.findViewById(R.id.rlBack).setOnClickListener(v -> onBackPressed());
        playlistIcon.setOnClickListener(v -> playerViewModel.togglePlaylist());
        /*
         * Observe the current volume set by user
         * */
        playerViewModel.getCurrentVolume().observe(this, progress -> {
            volumeSeekBar.setProgress(progress);
        });
        /*
         * Observe the mute command come by user
         * */
        playerViewModel.getMuteVolume().observe(this, mute -> {
            // The icon follows the mute flag, and the volume slider is hidden on every mute
            // change.
            volumeIcon.setImageResource(Boolean.TRUE.equals(mute) ? R.drawable.ic_volume_mute_new : R.drawable.ic_volume_shape_new);
            volumeSeekBar.setVisibility(View.GONE);
        });
        /*
         * Observe the max level of volume supported by device
         * */
        playerViewModel.getMaxVolume().observe(this, volumeSeekBar::setMax);

        binding.playerView.findViewById(R.id.share_icon).setOnClickListener(view -> {
            playerViewModel.shareContentLink(this);
            goFullScreen();
        });

        // Each non-empty emission replaces the item list and builds a fresh adapter and layout
        // manager. An empty list hides the toggle with INVISIBLE, keeping its space. A null list
        // throws on size() and is caught below.
        playerViewModel.getRelatedContents().observe(this, arrayList -> {
            try {
                if (arrayList.size() != 0) {
                    showRelatedButton.setVisibility(View.VISIBLE);
                    relatedItems.clear();
                    relatedItems.addAll(arrayList);
                    relatedAdapter = new AdapterRelatedPlayer(this, R.layout.list_item_related_player, this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                    relatedRecycler.setLayoutManager(linearLayoutManager);
                    relatedRecycler.setAdapter(relatedAdapter);
                    relatedAdapter.setItems(relatedItems);
                    relatedAdapter.notifyDataSetChanged();
                } else {
                    showRelatedButton.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // Scrolls back to the first item, then toggles the related row and mirrors its visibility
        // on the button.
        showRelatedButton.setOnClickListener(v -> {
            relatedRecycler.smoothScrollToPosition(0);
            relatedRecycler.setVisibility(relatedRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            showRelatedButton.setSelected(relatedRecycler.getVisibility() == View.VISIBLE);
        });
        /*
         * Set up event listener, so UI can update again
         * */
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar simpleSeekBar, int progress, boolean isUser) {
                // Only user drags reach setVolume. setProgress calls from the observers and the
                // key handler arrive with isUser false, so they do not feed back into the view
                // model.
                if (isUser)
                    playerViewModel.setVolume(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        /*
         * Observe the content type and updating UI
         * */
        playerViewModel.getIsLiveContent().observe(this, isLiveContent -> {
            // Live content hides the duration, playlist icon and time bar and disables scrubbing.
            // Nothing here shows them again for a later false value.
            if (isLiveContent) {
                binding.playerView.findViewById(R.id.llDuration).setVisibility(View.GONE);
                playlistIcon.setVisibility(View.GONE);
                timeBar.setVisibility(View.GONE);
                timeBar.setEnabled(false);
            }
        });

        /*
         * Observe content live details and updating UI
         * */
        playerViewModel.getContent().observe(this, content -> {
            if (content.isTrailer()) {
                playlistIcon.setVisibility(View.GONE);
            }
        });
        /*
         * Observe the content tile and updating UI
         * */
        playerViewModel.getContentTile().observe(this, title -> mediaTitle.setText(title));
        /*
         * Observe the content duration and updating UI
         * */
        playerViewModel.getDuration().observe(this, duration -> {
            // Kept in durationMs for the end check in the position observer.
            durationMs = duration;
            timeBar.setDuration(duration);
        });
        /*
         * Observe the current player stage/timestamp and updating UI
         * */
        playerViewModel.getCurrentPosition().observe(this, curPos -> {
            // Example with durationMs 120000: an update at 119000 arms the flag, and 120000 calls
            // moveToNext once and disarms it. A repeated 120000 does nothing until the position
            // drops below the end again.
            if (durationMs > -1 && curPos >= durationMs) {
                Log.d("PlayerViewModel", "onCreate: moveToNext is called pos: " + curPos + " max: " + durationMs);
                if (moveToNextPending) {
                    Log.w("PlayerViewModel", "onCreate: moveToNext is called in if callMoveToNextOnce: " + moveToNextPending);
                    playerViewModel.moveToNext();
                    moveToNextPending = false;
                }
            } else {
                moveToNextPending = true;
            }
            // The buffered position is read from the view model on each position update, alongside
            // the playhead.
            timeBar.setBufferedPosition(playerViewModel.getBufferedPosition());
            timeBar.setPosition(curPos);
        });

        // The skip-intro button simply mirrors the flag.
        playerViewModel.getShowSkipIntroButton().observe(this, show -> {
            if (show) {
                skipIntroButton.setVisibility(View.VISIBLE);
            } else {
                skipIntroButton.setVisibility(View.GONE);
            }
        });

        // The outro container and its button are shown and hidden together.
        playerViewModel.getShowSkipOutroButton().observe(this, show -> {
            if (show) {
                skipOutroContainer.setVisibility(View.VISIBLE);
                skipOutroButton.setVisibility(View.VISIBLE);
            } else {
                skipOutroButton.setVisibility(View.GONE);
                skipOutroContainer.setVisibility(View.GONE);
            }
        });

        playerViewModel.getProgressBarValue().observe(this,
                updatedProgress -> {
                    episodeProgressBar.setProgress(updatedProgress);
                });

        // Scrubbing pauses at the start and seeks on every move. On stop it resumes and sends a
        // bookmark, whether or not the scrub was cancelled.
        timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                playerViewModel.setPlaying(false);
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                playerViewModel.seekTo(position);
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                Log.e("ExoPlayer", "onScrubStop = sendBookMarkContent()");
                playerViewModel.setPlaying(true);
                playerViewModel.sendBookMarkContent();
            }
        });

        /*
         * Observe the play/pause condition and change image accordingly
         * */
        playerViewModel.isPlaying().observe(this, isPlaying -> {
            if (isPlaying) {
                playPauseButton.setImageResource(R.drawable.ic_pause);
            } else {
                playPauseButton.setImageResource(R.drawable.ic_play);
            }
        });
        // handling button click Events
        skipIntroButton.setOnClickListener(v -> {
            skipIntroButton.setVisibility(View.GONE);
            playerViewModel.raiseEvent(playerViewModel.getLiveContent(), "Skip_Intro");
            GtmTagAnalytics.logSkipIntroEvent(playerViewModel.getLiveContent());
            playerViewModel.skipIntroPosition();
        });
        skipOutroButton.setOnClickListener(v -> {
            skipOutroButton.setVisibility(View.GONE);
            playerViewModel.raiseEvent(playerViewModel.getLiveContent(), "Skip_Outro");
            GtmTagAnalytics.logSkipOutroEvent(playerViewModel.getLiveContent());
            playerViewModel.skipOutroPosition();
        });
        playPauseButton.setOnClickListener(v -> {
            playerViewModel.updatePlayPauseGAEvents();
            // Boolean.FALSE.equals flips the state: true becomes false and false becomes true,
            // while a null value sets false.
            playerViewModel.setPlaying(Boolean.FALSE.equals(playerViewModel.isPlaying().getValue()));
        });
        // Passes whether the slider is visible. The visibility observer then mutes and hides it
        // when it was shown, or unmutes and shows it when it was hidden.
        volumeIcon.setOnClickListener(v -> playerViewModel.updateVolumeControlVisibility(volumeSeekBar.getVisibility() == View.VISIBLE));
        /*
         * Observe a timer listener
         * */
        playerViewModel.getTimerData().observe(this, timerData -> {
            // llDuration is used as a TextView here to show the timer text.
            TextView timerLabel = binding.playerView.findViewById(R.id.llDuration);
            timerLabel.setText(timerData);
        });
        // Observe whether the content is on the playlist and update the icon
        playerViewModel.getIsOnPlaylist().observe(this, isOnPlaylist -> {
            if (isOnPlaylist) {
                playlistIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_playlist_remove));
            } else {
                playlistIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_playlist_add));
            }
        });
        /*
         * Observe the volume control
         * */
        playerViewModel.getIsVolumeControlVisible().observe(this, isVisible -> {
            if (isVisible) {
                volumeIcon.setImageResource(R.drawable.ic_volume_mute_new);
                volumeSeekBar.setVisibility(View.GONE);
                playerViewModel.setMuteVolume(true);
            } else {
                volumeIcon.setImageResource(R.drawable.ic_volume_shape_new);
                volumeSeekBar.setVisibility(View.VISIBLE);
                playerViewModel.setMuteVolume(false);
            }
        });
        /*
         * Observe the command to show subscription screen
         * */
        playerViewModel.getShowSubscriptionScreen().observe(this, show -> showSubscriptionScreen());
        /*
         * Observe the command to hide player and show a premium content screen
         * */
        playerViewModel.getIsPremiumContentScreen().observe(this, isPremium -> {
            // Any emission sets isPremium to true and opens the subscription screen, ignoring the
            // emitted value.
            this.isPremium = true;
            showSubscriptionScreen();

        });
        /*
         * Observe whether the content is premium
         * */
        playerViewModel.getIsPremiumContent().observe(this, isPremium -> this.isPremium = isPremium);
        /*
         * Close the player once the content has completed
         * */
        playerViewModel.getContentCompleted().observe(this, contentCompleted -> {
            // Completion leaves the player through the same path as back, so the stop and duration
            // events are logged.
            if (contentCompleted) {
                onBackPressed();
            }
        });

    }


    /**
     * Perform final clean-up before an activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model's resources after the activity's own teardown.
        playerViewModel.dispose();
    }

    /*
     * Code to track the import key events when the player in focus
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and returns true, so the default key handling does not run for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("Test", "Back button pressed!");
            onBackPressed();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            Log.d("Test", "Home button pressed!");
            onStop();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            // Volume down shows the slider at the stream volume read now and uses the mute icon
            // when that volume is zero.
            if (audioManager != null) {
                volumeSeekBar.setVisibility(View.VISIBLE);
                volumeSeekBar.setProgress(audioManager.getStreamVolume(3));
                if (audioManager.getStreamVolume(3) <= 0)
                    volumeIcon.setImageResource(R.drawable.ic_volume_mute_new);
                else
                    volumeIcon.setImageResource(R.drawable.ic_volume_shape_new);
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP){

            // Volume up always shows the normal icon, with or without an audio manager.
            if (audioManager != null) {
                volumeSeekBar.setVisibility(View.VISIBLE);
                volumeSeekBar.setProgress(audioManager.getStreamVolume(3));
                volumeIcon.setImageResource(R.drawable.ic_volume_shape_new);
            } else {
                volumeIcon.setImageResource(R.drawable.ic_volume_shape_new);
            }

        }
        // Every other key still reaches the default handling, so volume keys still change the
        // volume.
        return super.onKeyDown(keyCode, event);

    }

    // Overridden Activity methods
    @Override
    public void onPause() {
        // Cleared before super, so the flag is false as soon as pausing begins.
        alive = false;
        super.onPause();
        // Pause player and capture current position
        if (playerViewModel != null) {
            // Only a playing player is paused and bookmarked, so pausing an already paused player
            // sends no bookmark or duration event.
            if (playerViewModel.getPlayer() != null && playerViewModel.getPlayer().isPlaying()) {
                Log.e("ExoPlayer", "onPause = sendBookMarkContent()");
                playerViewModel.getPlayer().pause();
                playerViewModel.sendBookMarkContent();
                playerViewModel.eventForDuration();
            }
        }
    }

    /**
     * Resumes playback unless the subscription screen is over it, or re-initializes the player
     * when it is not available and the subscription screen flag is set.
     */
    @Override
    public void onResume() {
        // Restore player to current state
        super.onResume();
        try {
            alive = true;
            doubleTapForwardAndRewind();
            // Falls back to a plain PlayerViewModel if none was assigned.
            if (null == playerViewModel)
                playerViewModel = new PlayerViewModel();
            // With no player, playback is rebuilt only when the subscription-screen flag is true:
            // initializePlayer runs, then validateContent for the current live content.
            if (playerViewModel.getPlayer() == null) {
                if (Boolean.TRUE.equals(playerViewModel.getShowSubscriptionScreen().getValue())) {
                    playerViewModel.initializePlayer();
                    playerViewModel.validateContent(playerViewModel.getLiveContent());
                }
            } else if (!playerViewModel.getPlayer().isPlaying() && getSupportFragmentManager().findFragmentById(R.id.container) == null) {
                playerViewModel.getPlayer().setPlayWhenReady(true);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Called when the device is minimized while the player is active.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (lastPosition != null && lastPosition.getValue() != null) {
            lastPosition.setValue(playerViewModel.getCurrentPosition().getValue());
            playerViewModel.setPlaying(false);
        }
        if (playerViewModel != null) {
            if (playerViewModel.getPlayer() != null && playerViewModel.getPlayer().isPlaying()) {
                playerViewModel.getPlayer().release();
            }
            try {
                // Analytics run only when content is loaded. Exceptions are swallowed so that
                // onStop always reaches dismissHandler and the pause event.
                if (playerViewModel.getContent().getValue() != null) {
                    if (playerViewModel.getCurrentPosition().getValue() != null) {
                        Log.e("ExoPlayer", "onStop = sendBookMarkContent()");
                        playerViewModel.sendBookMarkContent();
                        playerViewModel.eventForDuration();
                        // The stop position is sent in whole seconds by integer division, so 95500
                        // ms becomes "95".
                        CleverTapAnalytics.getInstance().logContentEvent(
                                "content_stopped", playerViewModel.getLiveContent(),
                                String.valueOf((playerViewModel.getCurrentPosition().getValue()
                                        / 1000))
                        );
                        // Live channels report "Stopped", and other content reports "Stop".
                        if (playerViewModel.getLiveContent() instanceof Channel) {
                            playerViewModel.raiseEvent(playerViewModel.getLiveContent(), "Stopped");
                        } else {
                            playerViewModel.raiseEvent(playerViewModel.getLiveContent(), "Stop");
                        }
                    }
                    GtmTagAnalytics.logStopEvent(playerViewModel.getLiveContent());
                }
            } catch (Exception ignored) {
            }
            // These two run whenever the view model exists, even if the analytics block threw.
            playerViewModel.dismissHandler();
            playerViewModel.logFirebaseEvent(PAUSE_EVENT);
        }
    }
}
