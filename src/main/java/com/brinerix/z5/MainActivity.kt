/*
 * Bridges a Flutter UI to native player and subscription screens. A Flutter call to
 * openPlayerScreen or googlePlay hops to a worker thread and then back to the UI thread, reads the
 * argument map, and launches PlayerActivity or SubscriptionActivity for a result. The
 * MethodChannel reply is held back by a polling runnable until onActivityResult stores the
 * returned extras in fields and sets resultReady. Both flows share that flag, so each launch
 * clears it first. A separate event channel keeps a sink that sendEvent writes JSON events to.
 */
package com.brinerix.z5

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import app.events.EventDataModel
import app.util.SessionStore
import app.util.TimeUtils
import com.google.gson.Gson
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import viewmodel.MainViewModel
import java.lang.ref.WeakReference

class MainActivity : FlutterActivity() {
    /**
     * Non-null only while Flutter listens on the event channel; sendEvent drops events while it is
     * null.
     */
    private var eventSink: EventChannel.EventSink? = null
    private var handler: Handler? = null
    private val channelName = "com.brinerix.z5/player"
    private val playerMethod = "openPlayerScreen"
    private val googlePlayMethod = "googlePlay"
    private lateinit var viewModel: MainViewModel

    /**
     * Stays 0 and is used for both launches, so onActivityResult tells player and subscription
     * results apart only by their extras.
     */
    private var requestCode = 0
    /**
     * These fields come from the player's returned extras and form the openPlayerScreen reply. A
     * result that doesn't set them, such as a cancel, leaves the previous call's values in place.
     */
    private var returnedFrom: String = ""
    /**
     * Replaced on every RESULT_OK that carries data, including player results; a missing extra
     * becomes the text "null" through toString().
     */
    private var googlePlayResult: String = ""
    private var playlistCode: String = ""


    private var contentType: String = ""
    private var lastWatchPosition: String = ""
    private var title: String = ""
    private var genres: String = ""
    private var id: String = ""
    private var duration: String = ""
    private var seasonId: String = ""
    private var addToCwc: String = ""
    private var addToPlaylist: String = ""

    /**
     * Cleared before each launch and set in onActivityResult; the runnable in postWhenResumed
     * waits for it to become true.
     */
    private var resultReady = false


    companion object {
        /**
         * A weak reference, so this static field doesn't keep a finished activity alive;
         * getActivity returns null once it has been collected.
         */
        private var activityRef: WeakReference<MainActivity>? = null

        fun getActivity(): MainActivity? {
            return activityRef?.get()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // On Android 14 and later, the code cache directory is made read-only; any exception
            // is swallowed so startup goes on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                codeCacheDir.setReadOnly()
            }
        }
        catch (ex: Exception) {
            // failures here are ignored
        }


        activityRef = WeakReference(this)

        viewModel = MainViewModel()

        // The channel name must match the one the Dart side listens on, or no events arrive.
        val channel = EventChannel(
            flutterEngine!!.dartExecutor.binaryMessenger,
            "kotlin_flutter_event_channel"
        )
        channel.setStreamHandler(
            object : EventChannel.StreamHandler {
                override fun onListen(o: Any?, events: EventChannel.EventSink) {
                    this@MainActivity.eventSink = events
                    // Also creates the handler that postWhenResumed uses; postWhenResumed creates
                    // one itself if none exists yet.
                    handler = Handler()
                }

                // Removing all callbacks also drops a reply still polling in postWhenResumed, and
                // with handler set to null, that loop doesn't post itself again.
                override fun onCancel(o: Any?) {
                    handler?.removeCallbacksAndMessages(null)
                    handler = null
                    eventSink = null
                    println("StreamHandler - onCanceled: ")
                }
            })

        val Messenger = flutterEngine?.dartExecutor?.binaryMessenger

        if (Messenger != null)
            MethodChannel(
                Messenger,
                channelName
            ).setMethodCallHandler { call: MethodCall?, result: MethodChannel.Result? ->
                this@MainActivity.onMethodCall(call, result)
            }
    }

    /**
     * Gson uses the field names, so EventDataModel("play", hashMapOf("id" to "7")) is sent as
     * {"eventName":"play","data":{"id":"7"}}.
     */
    fun sendEvent(eventDataModel: EventDataModel) {
        val gson = Gson()
        val json = gson.toJson(eventDataModel)
        eventSink?.success(json)
    }

    private fun onMethodCall(
        call: MethodCall?,
        result: MethodChannel.Result?
    ) {
        // A null call returns without answering the result.
        if (call == null) return
        when (call.method) {
            // The worker thread runs SessionStore.init off the UI thread; opening the player then
            // moves back to the UI thread.
            playerMethod -> Thread {
                // Build args and open player
                prepareAndOpenPlayer(call, result)
            }.start()


            googlePlayMethod -> Thread {
                prepareSubscription(call, result)
            }.start()

            else -> result?.notImplemented()
        }
    }

    private fun prepareAndOpenPlayer(
        call: MethodCall,
        result: MethodChannel.Result?
    ) {
        val context = getContext()
        SessionStore.init(context)

        runOnUiThread {
            openPlayer(call, result)
        }
    }

    private fun openPlayer(
        call: MethodCall,
        result: MethodChannel.Result?
    ) {
        // Flutter must send each of these keys with exactly these types, and only watchFrom may be
        // null; isSubscribedUser goes through toString(), so any type is accepted and an
        // unparsable value counts as false.
        val args = call.arguments as Map<*, *>
        val type = args["type"] as String
        val positionToPlay = args["positionToPlay"] as Int
        val content = args["content"] as String
        val watchFrom = args["watchFrom"] as String?
        val isSubscribedUser = TimeUtils.parseBoolean(args["isSubscribedUser"].toString()) ?: false
        val language = args["language"] as String
        val nopopup = args["nopopup"] as String
        val addToPlaylist = args["addToPlaylist"] as Int

        // Cleared before launching, so a true left from an earlier call doesn't release this reply
        // at once.
        resultReady = false

        // Only "" and "false" give "false", so "no", "1" and "False" (the check is case-sensitive)
        // all give "true".
        val noshow  =  if((nopopup == "") || (nopopup == "false")){
            "false"
        } else {
            "true"
        }

        // The parsed watchFrom is scaled by 1000, so a parsed 90 is passed to the player as 90000.
        startPlayer(
            type,
            positionToPlay,
            content,
            TimeUtils.parseDuration(watchFrom) * 1000,
            isSubscribedUser,
            language,
            noshow,
            addToPlaylist
        )

        postWhenResumed {
            // The map is built only when the block runs, after onActivityResult, so it carries the
            // returned values; this.addToPlaylist is the String field, not the Int argument of the
            // same name.
            result?.success(
                mapOf(
                    "returnedFrom" to returnedFrom,
                    "contentType" to contentType,
                    "title" to title,
                    "id" to id,
                    "genres" to genres,
                    "season_id" to seasonId,
                    "lastWatchPosition" to lastWatchPosition,
                    "duration" to duration,
                    "add_to_cwc" to addToCwc,
                    "add_to_Playlist" to this.addToPlaylist
                )
            )
        }

    }


    /**
     * The worker thread here only hands the work back to the UI thread.
     */
    private fun prepareSubscription(
        call: MethodCall,
        result: MethodChannel.Result?
    ) {
        runOnUiThread {
            openSubscription(call, result)
        }
    }

    private fun openSubscription(
        call: MethodCall,
        result: MethodChannel.Result?
    ) {
        // Before reading the arguments, this calls "googlePlayResult" back to Flutter on the same
        // channel with a fixed string, and registers no reply callback.
        flutterEngine?.dartExecutor?.binaryMessenger?.let {
            MethodChannel(
                it,
                channelName
            ).invokeMethod("googlePlayResult", "googlePlayResult")
        }
        val args = call.arguments as Map<*, *>
        val planData = args["planData"] as String
        val planId = args["planId"] as String
        val userId = args["userId"] as String
        val countryCode = args["countryCode"] as String
        val pcmsUrl = args["pcmsUrl"] as String
        val providerId = args["providerId"] as String
        val basePlanId = args["basePlanId"] as String
        val language = args["language"] as String
        // isSubscribed must arrive as a Boolean, and every other key as a String.
        val isSubscribed = args["isSubscribed"] as Boolean

        resultReady = false

        startSubscription(
            planData,
            planId,
            userId,
            countryCode,
            pcmsUrl,
            basePlanId,
            providerId,
            language,
            isSubscribed
        )


        // This reply carries only googlePlayResult, read once the subscription screen has
        // returned.
        postWhenResumed {
            result?.success(
                mapOf(
                    "returnedFromGoogle" to googlePlayResult,
                )
            )
        }

    }

    private fun isResultReady(): Boolean {
        return resultReady
    }


    private fun startSubscription(
        planData: String,
        planId: String,
        userId: String,
        countryCode: String,
        pcmsUrl: String,
        basePlanId: String,
        providerId: String,
        language: String,
        isSubscribed: Boolean
    ) {
        val intent = Intent(
            this,
            SubscriptionActivity::class.java
        )
        intent.putExtra("planData", planData)
        intent.putExtra("planId", planId)
        intent.putExtra("userId", userId)
        intent.putExtra("countryCode", countryCode)
        intent.putExtra("pcmsUrl", pcmsUrl)
        intent.putExtra("basePlanId", basePlanId)
        intent.putExtra("providerId", providerId)
        intent.putExtra("language", language)
        intent.putExtra("isSubscribed", isSubscribed)
        val gson = Gson()
        // The view model's current product list is passed to the screen as JSON; a null value is
        // written as the text null.
        val json: String = gson.toJson(viewModel.productList.value)
        intent.putExtra("productList", json)
        this.startActivityForResult(intent, requestCode)
    }


    /**
     * addToChannelWatchingCtr is put under the "addToPlaylist" key, so the player reads it by that
     * name.
     */
    private fun startPlayer(
        type: String,
        positionToPlay: Int,
        content: String,
        watchFrom: Long,
        isSubscribedUser: Boolean,
        language: String,
        nopopup: String,
        addToChannelWatchingCtr: Int
    ) {
        val intent = Intent(
            this,
            PlayerActivity::class.java
        )
        intent.putExtra("type", type)
        intent.putExtra("positionToPlay", positionToPlay)
        intent.putExtra("content", content)
        // watchFrom is stored as a Long extra, so the player must read it with a Long getter.
        intent.putExtra(
            "watchFrom",
            watchFrom
        )
        intent.putExtra("isSubscribedUser", isSubscribedUser)
        intent.putExtra("language", language)
        intent.putExtra("nopopup", nopopup)
        intent.putExtra("addToPlaylist", addToChannelWatchingCtr)
        this.startActivityForResult(intent, requestCode)
    }

    /**
     * Polls every 100 ms until a result arrives; creates the handler if no event listener has yet.
     */
    private fun postWhenResumed(block: () -> Unit) {
        // Callers run on the UI thread, so a handler created here posts to the main looper.
        if (handler == null) {
            handler = Handler()
        }
        // The runnable checks once right away and then every 100 ms. If a result arrives 250 ms
        // after launch, the checks at 0, 100 and 200 fail and the block runs at about 300 ms.
        handler?.post(object : Runnable {
            override fun run() {
                if (isResultReady()) {
                    block()
                } else {
                    // retry later
                    handler?.postDelayed(this, 100)
                }
            }
        })
    }



    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )


        // Only RESULT_OK updates the stored fields; every result code marks the result ready.
        if (resultCode == RESULT_OK) {
            if (data != null) {

                // With an empty or missing from, only googlePlayResult is updated.
                val from = data.getStringExtra("from")

                googlePlayResult = data.getStringExtra("googlePlayResult").toString()

                if (!from.isNullOrEmpty()) {
                    // Matching ignores case, so "ReturningOnCompletion" matches, and returnedFrom
                    // keeps the spelling the screen sent.
                    val fromBack = listOf(
                        "returningOnBackButton",
                        "returningOnCompletion",
                        "returningOnSkipOutro"
                    )

                    when {
                            fromBack.any { it.equals(from, ignoreCase = true) } -> {
                                returnedFrom = from
                                // Each missing extra becomes the text "null" rather than staying
                                // empty.
                                contentType = data.getStringExtra("contentType").toString()
                                id = data.getStringExtra("id").toString()
                                title = data.getStringExtra("title").toString()
                                genres = data.getStringExtra("genres").toString()
                                seasonId = data.getStringExtra("season_id").toString()
                                lastWatchPosition = data.getStringExtra("lastWatchPosition").toString()
                                duration = data.getStringExtra("duration").toString()
                                addToCwc = data.getStringExtra("add_to_cwc").toString()
                                addToPlaylist = data.getStringExtra("add_to_Playlist").toString()
                            }

                            else -> {
                                // Only "Subscribe", in any case, updates returnedFrom; any other
                                // value leaves the previous one in place.
                                if (data.getStringExtra("from").equals("Subscribe", ignoreCase = true)) {
                                    returnedFrom = data.getStringExtra("from").toString()
                                }
                            }
                        }


                }
            }
        }
        // Set even when data is null or the screen was cancelled, so the pending reply sends the
        // values it already holds.
        resultReady = true

    }

}
