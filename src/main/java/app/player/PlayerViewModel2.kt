/*
 * Drives a video player screen. It reads the selected content from SessionStore, resolves its
 * video URL through a repository, builds an ExoPlayer with IMA ad insertion, and exposes playback,
 * title, progress, volume and playlist state as LiveData. validateContent picks the video key and
 * title by content type. getVideoUrlOfContent fetches the URL on IO and hands off to playContent,
 * which prepares the media item and then resumes, restarts or asks the user. setupSkipTimes turns
 * intro and outro markers into seconds and starts updateRunnable, which compares the position
 * polled once a second against those markers to show the skip-intro and next-episode prompts.
 * initialize must run before any other call, because the lateinit context, views, audio manager
 * and repositories are assigned only there.
 */
package app.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.ui.PlayerView
import app.content.ContentDataModel
import app.navigation.ContentNavigator
import app.util.ResumeDialog
import app.util.SessionStore
import app.util.TimeUtils
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.common.primitives.Ints
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.brinerix.z5.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

@SuppressLint("StaticFieldLeak")
class PlayerViewModel2 : ViewModel() {

    /**
     * Bar for the next-episode countdown. The animator's update listener writes to this field
     * rather than to the bar it was built from, and initialize passes the same bar to both.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var loadingAnimation: ImageView
    private lateinit var playerView: PlayerView
    /**
     * Assigned inside a coroutine launched by initializePlayer, so it is not ready when initialize
     * returns. isPlayerInitialized becomes true only after assignment.
     */
    lateinit var player: ExoPlayer
    var isPlayerInitialized = false
    private lateinit var trackSelector: TrackSelector
    private lateinit var audioManager: AudioManager
    private lateinit var adsLoader: ImaAdsLoader
    /**
     * Filled from the IMA ads-loaded callback and stays null until an ad response has loaded.
     */
    private var adsManager: AdsManager? = null
    /**
     * When true, playContent gives the media item an empty ad tag URI instead of the stored ad
     * tag.
     */
    var isAdFree = false
        private set
    private lateinit var context: Context
    /**
     * seekTo sets this to whether the last requested position was 0. When true, ad completion
     * seeks back to 0 and updateRunnable does not restore watchFrom.
     */
    private var seekToZeroAfterAds = false
    /**
     * True while the player reports STATE_ENDED, false in every other state.
     */
    private var playbackEnded = false
    var isAdPlaying = false
    /**
     * Latch so the next-episode prompt is raised once per pass beyond outroStart. It is reset when
     * the position leaves that window.
     */
    private var nextEpisodeShown = false
    private var animator: ObjectAnimator? = null
    private lateinit var contentRepository: ContentRepository
    private lateinit var userRepository: UserRepository
    /**
     * Marker fields are in seconds, set by startSkipTimer. An introEnd of 0 disables skip-intro,
     * and an outroStart of 0 or -1 disables the next-episode prompt.
     */
    var introStart = 0L
        private set
    var introEnd = 0L
        private set
    var outroStart = 0L
        private set
    /**
     * Resume position in milliseconds, used by updateRunnable when resumeAfterAds is set.
     */
    var watchFrom = 0L
    /**
     * Stored by startSkipTimer; setupSkipTimes always passes 0.
     */
    private var markerOffset = 0
    /**
     * Index into the episode list and relatedContents. skipOutroPosition advances it, and
     * updateRunnable only offers a next episode while it is below the last index.
     */
    var episodeIndex = 0
    /**
     * When set, updateRunnable seeks to watchFrom and plays once no ad is running, then clears it
     * so this happens once.
     */
    var resumeAfterAds = false
    var isPrepared = false
    var isBackgrounded = false
    var isCompleted = false

    private val tag = "PlayerViewModel"
    private val videoStartEvent = "video_start"
    private var sessionId = ""
    /**
     * Loop condition for startPeriodicUpdates; once stopPeriodicUpdates clears it, the running
     * loop exits after its current delay.
     */
    private var isUpdating = true
    /**
     * These three hold the parent season's or series' marker strings, copied in validateContent.
     * setupSkipTimes falls back to them when an episode has no markers of its own.
     */
    private var defaultIntroStart = ""
    private var defaultIntroDuration = ""
    private var defaultOutroStart = ""
    /**
     * playContent compares this text: "true" resumes silently, "false" asks through ResumeDialog,
     * and any other value restarts from 0 when there is a saved position.
     */
    var noPopup = ""
    /**
     * "ar" selects the built-in title prefix in updateEpisodeTitle; any other value uses
     * R.string.episode.
     */
    var language = "ar"
        private set

    // LiveData
    val isPlaying = MutableLiveData(false)
    val controllerVisible = MutableLiveData(false)
    private val isMuted = MutableLiveData(false)
    val isLoggedIn = MutableLiveData(false)
    private val pendingState = MutableLiveData(false)
    private val reservedState = MutableLiveData(false)
    private val spareState = MutableLiveData(false)
    val inPlaylist = MutableLiveData(false)
    val isTrailer = MutableLiveData(false)
    val isFullContent = MutableLiveData(false)
    val isLiveTv = MutableLiveData(false)
    val controlsEnabled = MutableLiveData(true)
    val skipIntroVisible = MutableLiveData<Boolean>()
    /**
     * Mirror of introEnd, rewritten on every updateRunnable pass.
     */
    private val introEndSeconds = MutableLiveData<Int>()
    val isBuffering = MutableLiveData(false)
    val volume = MutableLiveData<Int>()
    val maxVolume = MutableLiveData<Int>()
    /**
     * Holds the episode index passed to validateContent.
     */
    private var playingPosition = MutableLiveData<Int>()
    val totalDuration = MutableLiveData<Long>()
    val currentPosition = MutableLiveData<Long>()
    val titleText = MutableLiveData<String>()
    val progressText = MutableLiveData<String>()
    private val videoUrl = MutableLiveData<String>()
    private val adTagUrl = MutableLiveData<String>()
    private val statusText = MutableLiveData<String>()
    var contentType = MutableLiveData<String>()
        private set
    var currentContent = MutableLiveData<ContentDataModel>()
        private set
    var relatedContents = MutableLiveData<ArrayList<ContentDataModel>>()
        private set
    val nextEpisodeVisible = MutableLiveData<Boolean>()
    /**
     * A Handler built without a Looper binds to the creating thread's looper, so updateRunnable
     * runs on that thread, normally the main thread.
     */
    private val handler = Handler()
    val qualityIndex = MutableLiveData<Int>()
    /**
     * The item actually being played: for seasons with episodes, the selected episode rather than
     * the container. getCurrentContent, updateEpisodeTitle and the rights lookup read it.
     */
    var toFlutterContent = MutableLiveData<ContentDataModel>()
        private set
    /**
     * Series id used in place of the item id when a season or episode is added to or removed from
     * the playlist. It is -1 when the content carries none.
     */
    var parentKey = -1
        private set
    /**
     * Type of the first rights entry of toFlutterContent, or empty when there are no rights.
     */
    var rightsType = ""
        private set
    private val _addedToPlaylist = MutableLiveData<Boolean>()
    val addedToPlaylist: LiveData<Boolean> get() = _addedToPlaylist
    private val _removedFromPlaylist = MutableLiveData<Boolean>()
    val removedFromPlaylist: LiveData<Boolean> get() = _removedFromPlaylist
    private val _outroReached = MutableLiveData<Boolean>()
    val outroReached: LiveData<Boolean> get() = _outroReached

    // Checks the skip-intro and next-episode windows and reschedules itself
    private val updateRunnable: Runnable = object : Runnable {
        // Each pass turns the position into whole seconds (125400 ms gives 125). It then updates
        // the skip-intro and next-episode prompts, performs a pending resume after ads, and posts
        // itself again with zero delay, so it keeps running until onCleared removes it.
        override fun run() {
            var currentSeconds = 0L
            if (currentPosition.value != null) {
                // currentPosition is refreshed only once a second by startPeriodicUpdates, so the
                // seconds here can lag playback by up to a second.
                currentSeconds = currentPosition.value!! / 1000
            }
            introEndSeconds.value = introEnd.toInt()
            // The window is (introStart, introEnd]: with introStart 5 and introEnd 95, skip-intro
            // shows from second 6 through second 95.
            if (introEnd != 0L && currentSeconds > introStart && currentSeconds <= introEnd) {
                // During an ad the prompt stays hidden and the pass only logs.
                if (!isAdPlaying) {
                    skipIntroVisible.value = true
                    playerView.showController()
                } else {
                    Log.d(tag, "seekToZeroAfterAds !!---->" + !seekToZeroAfterAds)
                }
            } else {
                skipIntroVisible.value = false
            }
            // Requires a real outro marker, a position past it, and a following item in
            // relatedContents. With 10 items, index 9 never triggers the prompt.
            if (outroStart != 0L && outroStart.toInt() != -1 && currentSeconds > outroStart
                && !relatedContents.value.isNullOrEmpty()
                && episodeIndex < relatedContents.value?.size!! - 1
            ) {
                // The latch is set only when no ad is playing, so during an ad this block repeats
                // each pass. The isStarted checks stop the countdown from restarting.
                if (!nextEpisodeShown) {
                    if (!isAdPlaying) {
                        nextEpisodeVisible.value = true
                        playerView.showController()
                        nextEpisodeShown = true
                    }
                    // Assumes setupNextEpisodeAnimator has already run. When playback is paused,
                    // the animator is started and paused at once, so the countdown is armed but
                    // does not advance.
                    if (!animator!!.isStarted && player.isPlaying) {
                        animator!!.start()
                    } else if (!animator!!.isStarted && !player.isPlaying) {
                        animator!!.start()
                        animator!!.pause()
                    }
                }
            } else {
                // Leaving the window re-arms the latch. end() jumps the countdown to 100 and fires
                // onAnimationEnd, which hides the prompt as well.
                nextEpisodeShown = false
                nextEpisodeVisible.value = false
                nextEpisodeVisible.value = false
                if (animator != null) {
                    if (animator!!.isRunning) {
                        animator!!.end()
                    }
                }
            }
            // Waits until the ads are over and the last seek was not to 0 before restoring the
            // saved position.
            if (resumeAfterAds && !isAdPlaying && !seekToZeroAfterAds) {
                player.seekTo(watchFrom)
                setPlaying(true)
                player.play()
                resumeAfterAds = false
            }
            // Both values are set from Main coroutines, so they land after this pass returns
            // rather than during it.
            viewModelScope.launch(Dispatchers.Main) {
                totalDuration.value = player.duration
            }
            viewModelScope.launch(Dispatchers.Main) {
                // Uses >=, while the prompt check uses >. At exactly outroStart seconds,
                // outroReached is true but the prompt has not appeared yet.
                _outroReached.value = outroStart > 0 && currentSeconds >= outroStart
            }
            handler.postDelayed(this, 0L)
        }
    }

    /**
     * Builds a single 15-second animation of the bar's progress from its current value to 100.
     * When it ends, the next-episode prompt is hidden.
     */
    private fun setupNextEpisodeAnimator(bar: ProgressBar) {
        animator = ObjectAnimator.ofInt(bar, "progress", bar.progress, 100).setDuration(15000L)
        animator!!.repeatCount = 0
        // Each tick copies the animated value into the bar.
        animator!!.addUpdateListener { valueAnimator ->
            progressBar.progress = valueAnimator.animatedValue as Int
        }
        animator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                nextEpisodeVisible.value = false
            }
        })
        bar.rotation = 360.0f
    }

    private fun initRepositories() {
        contentRepository = ContentRepository()
        userRepository = UserRepository()
    }

    /**
     * Everything runs in one Main coroutine. It reads the login state from the session token
     * length and the music stream volumes, then builds an IMA loader whose listener tracks ad
     * state. It wires that loader and playerView into the media source factory for ad insertion,
     * creates an adaptive track selector and the player, and finally attaches the player to the
     * view and the loader.
     */
    private fun initializePlayer() {
        viewModelScope.launch(Dispatchers.Main) {
            isLoggedIn.postValue(SessionStore.getSessionToken().length > 0)
            maxVolume.postValue(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
            volume.postValue(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
            adsLoader = ImaAdsLoader.Builder(context)
                .setAdEventListener { event ->
                    try {
                        when (event.type) {
                            // A pause request means an ad is starting, and a resume request means
                            // content is back.
                            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> isAdPlaying = true
                            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                                isAdPlaying = false
                                // If the last seek requested was 0, content restarts from the
                                // beginning after the ads.
                                if (seekToZeroAfterAds) {
                                    seekTo(0L)
                                }
                            }
                            else -> {}
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .setAdErrorListener { adErrorEvent -> adErrorEvent.error.printStackTrace() }
                .build()
            adsLoader.adsLoader?.addAdsLoadedListener { event ->
                adsManager = event.adsManager
            }
            val dataSourceFactory = DefaultDataSource.Factory(context)
            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                .setLocalAdInsertionComponents({ adsLoader }, playerView)
            trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
            player = ExoPlayer.Builder(context)
                .setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector)
                .build()
            isPlayerInitialized = true
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    isBuffering.value = playbackState == Player.STATE_BUFFERING
                    playbackEnded = playbackState == Player.STATE_ENDED
                }
            })
            playerView.player = player
            adsLoader.setPlayer(player)
            // A fresh random id is created for each player built.
            sessionId = UUID.randomUUID().toString()
        }
    }

    /**
     * Quietly gives up if the content, id, title or type is missing. For an episode with parentKey
     * 42, it sends id 42 with contentType "series"; other types are lowercased, so "Movie" becomes
     * "movie". The body always carries an empty genres array, and inPlaylist becomes true whatever
     * the response contains.
     */
    private fun addToPlaylist() {
        viewModelScope.launch(Dispatchers.IO) {
            val content = currentContent.value ?: return@launch
            var id = content.id ?: return@launch
            val title = content.title ?: return@launch
            val typeName = content.contentType ?: return@launch
            val playlistType = if (typeName.lowercase() == "season" || typeName.lowercase() == "episode") {
                "series"
            } else {
                typeName.lowercase()
            }
            // Seasons and episodes are stored under their parent series
            if (typeName.lowercase() == "season" || typeName.lowercase() == "episode") {
                id = parentKey
            }
            val jsonObject = JsonObject()
            jsonObject.addProperty("id", id)
            jsonObject.addProperty("title", title)
            jsonObject.addProperty("contentType", playlistType)
            jsonObject.add("genres", JsonArray())
            Log.d(tag, "addOrRemoveFromPlaylist:--jsonObject-----> $jsonObject")
            val response = userRepository.addToPlaylist(jsonObject)
            Log.d(tag, "addOrRemoveFromPlaylist:---response----> $response")
            inPlaylist.postValue(true)
            withContext(Dispatchers.Main) {
                Log.d(tag, "addToPlaylist: $title")
                _addedToPlaylist.value = true
            }
        }
    }

    /**
     * "01:30" gives 90 and "00:01:30" gives 90. Trailing empty parts are dropped, so "01:30:" also
     * gives 90. One part or more than three gives 0, and a non-numeric part throws
     * NumberFormatException from toInt.
     */
    private fun parseTimeToSeconds(time: String): Int {
        var seconds = 0
        val parts = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size == 2) {
            seconds = parts[0].toInt() * 60 + parts[1].toInt()
        } else if (parts.size == 3) {
            seconds = parts[0].toInt() * 3600 + parts[1].toInt() * 60 + parts[2].toInt()
        }
        return seconds
    }

    /**
     * Resets the prepared and completed flags and builds the media item from videoUrl. Trailers
     * and ad-free users get an empty ad tag URI, and a missing ad tag gives an item with no ads
     * configuration.
     */
    private fun playContent(position: Long, key: String) {
        viewModelScope.launch(Dispatchers.Main) {
            isPrepared = false
            isCompleted = false
            val uri = Uri.parse(videoUrl.value ?: "")
            val adTag = adTagUrl.value
            val mediaItem: MediaItem
            // A null or empty tag plays without ads.
            if (adTag.isNullOrEmpty()) {
                mediaItem = MediaItem.Builder().setUri(uri).build()
            } else {
                val adsUrl = Uri.parse(adTagUrl.value)
                val adTagUri = if (contentType.value.toString().equals("trailer", true) || isAdFree) {
                    Uri.parse("")
                } else {
                    adsUrl
                }
                mediaItem = MediaItem.Builder()
                    .setUri(uri)
                    .setAdsConfiguration(MediaItem.AdsConfiguration.Builder(adTagUri).build())
                    .build()
            }
            try {
                player.setMediaItem(mediaItem)
                player.prepare()
                player.seekTo(position)
                // setPlaying launches its own Main coroutine, so its effect lands after this
                // block. The later setPlaying(false) is queued behind it, which leaves playback
                // paused while the dialog is open.
                beginPlayback()
                if (noPopup == "true" && position > 0L) {
                    player.seekTo(position)
                    player.play()
                } else if (noPopup == "false" && position > 0L) {
                    player.seekTo(0L)
                    setPlaying(false)
                    // The resume dialog is offered only when no ad is playing and the last seek
                    // was not to 0. Whichever choice is made, playback then starts.
                    if (!isAdPlaying && !seekToZeroAfterAds) {
                        ResumeDialog.show(context, language) { resume ->
                            if (resume) {
                                player.seekTo(position)
                            }
                            setPlaying(true)
                        }
                    }
                } else {
                    player.seekTo(0L)
                    player.play()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts the polling loop and then requests playback.
     */
    private fun beginPlayback() {
        startPeriodicUpdates()
        setPlaying(true)
    }

    /**
     * Applies the same validation and series-id mapping as addToPlaylist, then calls the delete
     * endpoint with the id and the mapped type.
     */
    private fun removeFromPlaylist() {
        viewModelScope.launch(Dispatchers.IO) {
            val content = currentContent.value ?: return@launch
            var id = content.id ?: return@launch
            val typeName = content.contentType ?: return@launch
            val title = content.title ?: return@launch
            val playlistType = if (typeName.lowercase() == "season" || typeName.lowercase() == "episode") {
                "series"
            } else {
                typeName.lowercase()
            }
            // Seasons and episodes are stored under their parent series
            if (typeName.lowercase() == "season" || typeName.lowercase() == "episode") {
                id = parentKey
            }
            userRepository.removeFromPlaylist(id, playlistType)
            inPlaylist.postValue(false)
            withContext(Dispatchers.Main) {
                Log.d(tag, "removeFromPlaylist: $title")
                _removedFromPlaylist.value = true
            }
        }
    }

    /**
     * Called from setupSkipTimes with values in seconds; it posts updateRunnable straight away.
     */
    private fun startSkipTimer(introStart: Int, introEnd: Int, outroStart: Int, markerOffset: Int) {
        this.introStart = introStart.toLong()
        this.introEnd = introEnd.toLong()
        this.markerOffset = markerOffset
        this.outroStart = outroStart.toLong()
        handler.postDelayed(updateRunnable, 0L)
    }

    /**
     * viewModelScope runs on the main thread, so the player is read there. Each second, it copies
     * the position into currentPosition and refreshes the progress text.
     */
    private fun startPeriodicUpdates() {
        viewModelScope.launch {
            while (isUpdating) {
                currentPosition.value = player.currentPosition
                updateProgress()
                delay(1000L)
            }
        }
    }

    private fun stopPeriodicUpdates() {
        isUpdating = false
    }

    private fun updateProgress() {
        viewModelScope.launch(Dispatchers.Main) {
            val position = player.currentPosition
            val duration = player.duration
            // Skips the text while the duration is still unknown (not positive) or the position is
            // past it.
            if (duration > 0L && position <= duration) {
                progressText.value = TimeUtils.formatProgress(position, duration)
            }
        }
    }

    /**
     * Fetches on IO and posts the list, so observers receive it on the main thread later.
     */
    private fun getRelatedContents(id: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = contentRepository.getRelatedContents(id, type)
            relatedContents.postValue(list)
        }
    }

    /**
     * If SessionStore throws, adTagUrl stays unset, and playContent then treats the item as having
     * no ads.
     */
    private fun loadAdTagUrl() {
        try {
            adTagUrl.value = SessionStore.getAdTagUrl()
        } catch (e: Exception) {
        }
    }

    /**
     * Resolves the key to a URL on IO; playContent switches back to Main itself.
     */
    fun getVideoUrlOfContent(key: String, watchFrom: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val url = contentRepository.getVideoUrl(key)
            videoUrl.postValue(url)
            playContent(watchFrom, key)
        }
    }

    /**
     * Order matters: the context and views come first, the ad tag is loaded before any playback,
     * the repositories exist before any fetch, and the animator exists before updateRunnable can
     * run.
     */
    fun initialize(
        context: Context,
        playerView: PlayerView,
        audioManager: AudioManager,
        episodeProgressBar: ProgressBar,
        loadingAnimation: ImageView
    ) {
        this.context = context
        this.playerView = playerView
        this.audioManager = audioManager
        progressBar = episodeProgressBar
        this.loadingAnimation = loadingAnimation
        loadAdTagUrl()
        initRepositories()
        initializePlayer()
        setupNextEpisodeAnimator(episodeProgressBar)
        getCurrentContent()?.let { setupSkipTimes(it) }
    }

    /**
     * Only an explicit false adds the item. A null inPlaylist leads to removal.
     */
    fun addOrRemoveFromPlaylist() {
        viewModelScope.launch(Dispatchers.IO) {
            if (currentContent.value != null) {
                if (inPlaylist.value == false) {
                    addToPlaylist()
                } else {
                    removeFromPlaylist()
                }
            }
        }
    }

    /**
     * Converts milliseconds to whole seconds of the absolute value: 90500 gives 90, and -90500
     * also gives 90. The three listed values give -1.
     */
    fun toSeconds(time: Long): Long {
        if (time != Long.MIN_VALUE && time != Long.MAX_VALUE && time != -9223372036854775L) {
            return Math.abs(time) / 1000
        }
        return -1L
    }

    /**
     * If stop or release throws, for example because player was never assigned, the error is only
     * logged and the update loop is not stopped.
     */
    fun releasePlayer() {
        try {
            player.stop()
            player.release()
            stopPeriodicUpdates()
        } catch (e: Exception) {
            Log.e(tag, "player failed exception")
        }
    }

    /**
     * Records whether the target is 0 before seeking; ad completion and updateRunnable both read
     * that flag.
     */
    fun seekTo(position: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            seekToZeroAfterAds = position == 0L
            player.seekTo(position)
        }
    }

    /**
     * Loads the content from SessionStore and branches on type. Episodes and seasons take the key
     * of the selected episode, or else alternateVideoKey when videoKey is null, or else videoKey.
     * Only the exact text "trailer" counts as a trailer, and every other type goes through
     * showSubscriptionScreen. Any exception, such as an episode index out of range, skips the
     * remaining steps, including storing watchFrom, isAdFree and noPopup.
     */
    fun validateContent(
        content: String,
        episodeIndex: Int,
        type: String,
        watchFrom: Long,
        nopopup: String,
        isAdFree: Boolean,
        addToPlaylist: Int,
        language: String
    ) {
        var rightsTypeValue = ""
        try {
            this.language = language
            contentType.value = type
            playingPosition.value = episodeIndex
            val data = SessionStore.getContent(context)
            Log.d(tag, "API Time data  validate Content content--->$data")
            Log.d(tag, "API Time data  validate Content addToPlaylist--->$addToPlaylist")
            Log.d(tag, "API Time data  watchFrom--->$watchFrom")
            inPlaylist.postValue(addToPlaylist != 0)
            if (data != null) {
                this.episodeIndex = episodeIndex
                currentContent.value = data
                val contentValue = currentContent.value
                if (contentValue != null) {
                    print(":::: $type")
                    Log.d("", "toFlutterContent.value?.rights: " + toFlutterContent.value?.rights)
                    if (type.lowercase() == "episode" || type.lowercase() == "season") {
                        isFullContent.postValue(true)
                        print("data.parentKey     " + contentValue.parentKey)
                        parentKey = contentValue.parentKey ?: -1
                        val videoKey: String
                        // The episodes list is used only when it is non-null and non-empty;
                        // related items then come from that list instead of the repository.
                        if (contentValue.episodes?.size != 0 && contentValue.episodes != null) {
                            videoKey = contentValue.episodes?.get(this.episodeIndex)?.videoKey.toString()
                            toFlutterContent.value = contentValue.episodes?.get(this.episodeIndex)
                            relatedContents.postValue(contentValue.episodes)
                            defaultIntroStart = contentValue.introStart.toString()
                            defaultIntroDuration = contentValue.introDuration.toString()
                            defaultOutroStart = contentValue.outroStart.toString()
                            updateEpisodeTitle()
                        } else if (contentValue.videoKey == null) {
                            videoKey = contentValue.alternateVideoKey.toString()
                            toFlutterContent.value = contentValue
                            if (contentValue.id != null) {
                                // Related items are looked up by numeric id when there is one, and
                                // by externalId otherwise.
                                contentValue.id?.let { getRelatedContents(it.toString(), type) }
                            } else {
                                contentValue.externalId?.let { getRelatedContents(it, type) }
                            }
                            updateEpisodeTitle()
                        } else {
                            videoKey = contentValue.videoKey.toString()
                            toFlutterContent.value = contentValue
                            if (contentValue.id != null) {
                                contentValue.id?.let { getRelatedContents(it.toString(), type) }
                            } else {
                                contentValue.externalId?.let { getRelatedContents(it, type) }
                            }
                            updateEpisodeTitle()
                        }
                        getVideoUrlOfContent(videoKey, watchFrom)
                        // Runs after the defaults were copied above, so episodes without their own
                        // markers fall back to the season's markers.
                        contentValue.episodes?.get(this.episodeIndex)?.let { setupSkipTimes(it) }
                    } else if (type == "trailer") {
                        toFlutterContent.value = contentValue
                        titleText.value = contentValue.title
                        isTrailer.postValue(true)
                        contentValue.videoKey?.let { getVideoUrlOfContent(it, watchFrom) }
                        setupSkipTimes(contentValue)
                    } else {
                        isFullContent.postValue(true)
                        showSubscriptionScreen(data)
                        toFlutterContent.value = contentValue
                        if (contentValue.videoKey == null) {
                            contentValue.alternateVideoKey?.let { getVideoUrlOfContent(it, watchFrom) }
                        } else {
                            contentValue.videoKey?.let { getVideoUrlOfContent(it, watchFrom) }
                        }
                        setupSkipTimes(contentValue)
                    }
                    val rights = toFlutterContent.value?.rights
                    // If rights is null or empty, rightsType is set to an empty string.
                    if (!rights.isNullOrEmpty()) {
                        rightsTypeValue = toFlutterContent.value?.rights?.get(0)?.type.toString()
                    }
                    rightsType = rightsTypeValue
                }
                // These are set before returning. playContent reads them only in a later Main
                // coroutine, after the URL fetch, so the new values apply to this playback.
                this.watchFrom = watchFrom
                this.isAdFree = isAdFree
                noPopup = nopopup
                this.language = language
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds "<prefix><episodeNumber> | <title>", with the prefix chosen by language.
     */
    fun updateEpisodeTitle() {
        val content = toFlutterContent.value
        if (language == "ar") {
            titleText.value = "\u062d\u0644\u0642\u0629 " + content?.episodeNumber + " | " + content?.title
        } else {
            titleText.value = context.getString(R.string.episode) + content?.episodeNumber + " | " + content?.title
        }
    }

    /**
     * From API 23, the mute and unmute adjust flags are used; earlier releases use setStreamMute.
     * Flag 0 shows no system volume UI.
     */
    fun setMute(mute: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                if (mute) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE,
                0
            )
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute)
        }
    }

    /**
     * Stops the polling loop and removes the queued runnable, so the handler no longer holds this
     * view model.
     */
    override fun onCleared() {
        stopPeriodicUpdates()
        handler.removeCallbacks(updateRunnable)
        super.onCleared()
    }

    fun getCurrentContent(): ContentDataModel? =
        if (toFlutterContent.value == null) null else toFlutterContent.value

    /**
     * Builds fresh default parameters on each call, so only the bitrate cap differs from the
     * defaults. saturatedCast clamps values above Int.MAX_VALUE to Int.MAX_VALUE.
     */
    fun setMaxVideoBitrate(bitrate: Long) {
        val builder = DefaultTrackSelector.Parameters.Builder(context)
        builder.setMaxVideoBitrate(Ints.saturatedCast(bitrate))
        val parameters = builder.build()
        trackSelector.setParameters(parameters)
    }

    /**
     * Keeps the isPlaying LiveData and the player's playWhenReady in step, both updated on Main.
     */
    fun setPlaying(playing: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            isPlaying.value = playing
            player.playWhenReady = playing
        }
    }

    /**
     * A level of 0 also mutes the stream. A non-zero level neither unmutes nor clears isMuted.
     */
    fun setVolumeLevel(level: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0)
        volume.value = level
        if (level == 0) {
            isMuted.value = true
            setMute(true)
        }
    }

    /**
     * Opens the item being played, not the container, through ContentNavigator.
     */
    fun openContent(context: Context) {
        if (getCurrentContent() != null) {
            ContentNavigator.open(context, getCurrentContent()!!, true, language)
        }
    }

    /**
     * introEnd is in seconds, so 95 seeks to 95000 ms. The non-zero target also clears
     * seekToZeroAfterAds.
     */
    fun skipIntro() {
        val end = introEnd
        if (end > 0L) {
            seekTo(end * 1000L)
        }
    }

    /**
     * Advances to the next item in relatedContents, always titled with R.string.episode whatever
     * the language. It resets watchFrom and sets noPopup to "true", so playContent starts at 0
     * without the dialog. An index past the list end is caught, but episodeIndex stays
     * incremented.
     */
    fun skipOutroPosition() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                if (relatedContents.value != null) {
                    try {
                        episodeIndex = episodeIndex + 1
                        titleText.value = context.getString(R.string.episode) +
                            relatedContents.value!![episodeIndex].episodeNumber + " | " +
                            relatedContents.value!![episodeIndex].title
                        watchFrom = 0L
                        noPopup = "true"
                        toFlutterContent.value = relatedContents.value!![episodeIndex]
                        getVideoUrlOfContent(relatedContents.value!![episodeIndex].videoKey.toString(), watchFrom)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showController(visible: Boolean) {
        controllerVisible.value = visible
    }

    /**
     * Stores the content, sets up skip times and chooses the title by lowercased type. Movies and
     * live TV also fetch related items, and live TV sets isLiveTv.
     */
    fun showSubscriptionScreen(content: ContentDataModel) {
        currentContent.value = content
        Log.d(tag, "showSubscriptionScreen: " + currentContent.value?.title)
        val typeName = content.contentType
        if (typeName != null) {
            setupSkipTimes(content)
            when (typeName.lowercase()) {
                "movie" -> {
                    titleText.value = content.title
                    toFlutterContent.value = content
                    content.id?.let { getRelatedContents(it.toString(), typeName) }
                }
                "trailer" -> titleText.value = content.title
                "episode" -> {
                    println("episodeNumber....>>>    $episodeIndex")
                    playingPosition.value ?: 0
                    toFlutterContent.value = content
                    updateEpisodeTitle()
                }
                "season" -> {
                    playingPosition.value ?: 0
                    toFlutterContent.value = content
                    updateEpisodeTitle()
                }
                "trailer" -> titleText.value =
                    context.getString(R.string.trailer) + " | " + content.title
                "livetv" -> {
                    content.id?.let { getRelatedContents(it.toString(), typeName) }
                    isLiveTv.postValue(true)
                }
                else -> titleText.value = content.title
            }
        }
    }

    /**
     * Intro markers apply only to series, season, episode and movie items with both introStart and
     * introDuration present; otherwise both are 0. The start uses the item's own value unless it
     * is "-1" or empty, then defaultIntroStart, then 5 seconds. With "00:00:10" and "01:20", the
     * start is 10 and the end is 90.
     */
    fun setupSkipTimes(contentSIOC: ContentDataModel) {
        val introStartSeconds: Int
        val introEndValue: Int
        if (!contentSIOC.contentType.equals("series") && !contentSIOC.contentType.equals("season")
            && !contentSIOC.contentType.equals("episode")
            && !contentSIOC.contentType.equals("movie") || contentSIOC.introStart == null
            || contentSIOC.introDuration == null
        ) {
            introStartSeconds = 0
            introEndValue = 0
        } else {
            introStartSeconds = if (!contentSIOC.introStart.equals("-1") && !contentSIOC.introStart.equals("")) {
                parseTimeToSeconds(contentSIOC.introStart!!)
            } else if (defaultIntroStart != "") {
                parseTimeToSeconds(defaultIntroStart)
            } else {
                parseTimeToSeconds("00:00:05")
            }
            // Falls back to defaultIntroDuration only when the duration is "-1" and introStart is
            // empty. Otherwise "-1" parses as one part, giving 0, so introEnd equals introStart
            // and the window is empty.
            val introDurationSeconds = if (contentSIOC.introDuration.equals("-1") && contentSIOC.introStart.equals("")) {
                parseTimeToSeconds(defaultIntroDuration)
            } else {
                parseTimeToSeconds(contentSIOC.introDuration!!)
            }
            introEndValue = introDurationSeconds + introStartSeconds
        }
        // Only series, season and episode can have an outro. An empty or missing outroStart falls
        // back to defaultOutroStart, or to -1 when that is unset.
        val outroStartSeconds = if (!contentSIOC.contentType.equals("series") && !contentSIOC.contentType.equals("season")
            && !contentSIOC.contentType.equals("episode")
        ) {
            0
        } else if (contentSIOC.outroStart.isNullOrEmpty()) {
            if (defaultOutroStart != "") parseTimeToSeconds(defaultOutroStart) else -1
        } else {
            // Parsed in seconds, like the intro markers, and compared against whole seconds in
            // updateRunnable.
            parseTimeToSeconds(contentSIOC.outroStart!!)
        }
        startSkipTimer(introStartSeconds, introEndValue, outroStartSeconds, 0)
    }
}
