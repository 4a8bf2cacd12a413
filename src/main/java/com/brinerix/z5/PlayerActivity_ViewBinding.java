/*
 * Binds a PlayerActivity to the views of its layout: the two-argument constructor looks up each
 * view under a source view, stores it in a field of the target, and registers the eight numbered
 * DebouncingOnClickListener subclasses on the clickable ones through ClickListeners. Every
 * clickable view is also kept in a view7f0a… field so that unbind can later detach its listener
 * and then drop it. The description text given to each lookup is decoded from the shared
 * encryptedStrings array with its own offset, length and key. Most static helpers here return
 * their result only when a flag or sign check passes and return null otherwise. unbind works once
 * per binding; a second call finds no target and throws.
 */
package com.brinerix.z5;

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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import checks.CastFlag;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.api._u6dfu6e2u6e0u6e4u6e8;
import com.google.common.util.concurrent._u6dfu6e6u6e4u6e3;
import com.google.firebase.analytics._u6e7u6e6u6e3u6e0;
import com.google.firebase.crashlytics._u6e7u6e8u6e5u6e4;
import com.google.firebase.crashlytics.internal.u6e6u6dfu6e2u6e8;
import com.google.firebase.dynamicloading._u6dfu6e7u6e3u6e0;
import com.google.firebase.encoders.annotations._u6dfu6e5u6e3u6e7u6e0;
import com.google.firebase.encoders.json._u6dfu6dfu6e7u6e2u6e8;
import com.google.firebase.firebase_core._u6dfu6e6u6e5u6e6u6e4;
import com.google.firebase.installations.internal._u6e3u6e1u6e5u6e3;
import com.google.firebase.installations.interop._u6dfu6e0u6e3;
import com.google.firebase.messaging._u6dfu6e0u6e6u6e2u6e0;
import com.google.firebase.perf.network._u6e4u6e2u6e0u6e6;
import com.google.firebase.perf.transport._u6dfu6e0u6e8u6e6u6e0;
import com.google.gson.internal.bind.util._u6e1u6dfu6e0u6e1;
import com.google.zxing.common._u6dfu6e0u6e1u6e7u6df;
import com.google.zxing.datamatrix.encoder._u6dfu6e5u6e1u6e5u6df;
import com.google.zxing.multi.qrcode._u6e4u6e1u6e0u6e4;
import com.ogaclejapan.smarttablayout._u6dfu6e5u6e1u6e6u6e4;
import com.brinerix.z5.adapters.AdapterStrings;
import com.brinerix.z5.api.tva.ApiStrings;
import com.brinerix.z5.api.tva.ClickListeners;
import com.brinerix.z5.api.utils.UtilStrings;
import com.brinerix.z5.api.video.requests.RequestStrings;
import com.brinerix.z5.fragments.cookies.Hashes;
import com.brinerix.z5.fragments.toolBar.ToolBarFlag;
import com.brinerix.z5.fragments.toolBar.ToolBarStrings;
import com.brinerix.z5.objects.ObjectStrings;
import com.brinerix.z5.subscription.devices.DeviceStrings;
import com.twitter._u6dfu6e2u6e3u6e2u6e3;
import com.twitter.sdk.android.core._u6dfu6e0u6e1u6e2;
import com.twitter.sdk.android.core.internal.network._u6dfu6e5u6e0u6df;
import com.twitter.sdk.android.core.internal.network._u6e4u6e4u6e0u6e2;
import com.twitter.sdk.android.core.services.params._u6e7u6e1u6e8u6e8;
import com.twitter.sdk.android.tweetcomposer.internal.util._u6e3u6e5u6e5u6e8;
import com.viewpagerindicator._u6dfu6e0u6e7u6e6u6e1;
import com.yariksoffice.lingver.store._u6e7u6e5u6e2u6e0;

import decoding.TextDecoder;

import em.app.log._u6dfu6e1u6e1u6e2u6e1;

import io.reactivex.internal.functions._u6dfu6e5u6e1u6df;
import io.reactivex.internal.operators.maybe._u6dfu6e8u6e8u6e4;
import io.realm.exceptions._u6dfu6e4u6e5u6dfu6e6;
import io.realm.internal.android.u6e5u6dfu6e5u6e6;
import io.realm.internal.async._u6e2u6e2u6dfu6e8;
import io.realm.internal.async.u6e5u6e2u6e5u6e0;

import klogi.com._u6e2u6e1u6e0u6e1;

import kotlin.annotation._u6dfu6e3u6e0u6dfu6e3;
import kotlin.collections._u6dfu6e6u6e8u6e0u6e5;
import kotlin.collections.jdk8._u6e3u6e3u6e0u6e2;
import kotlin.js._u6e8u6e7u6e0u6e4;
import kotlin.random._u6dfu6e6u6e4u6e8u6df;

public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * Read only through getStrings; each decode call takes this array with a start index, a length
   * and a key, and the slices lie back to back with no gaps: 0+17=17, 17+20=37, 37+16=53, and so
   * on up to 592+25=617. Inserting or removing values shifts every later slice, so each offset and
   * length pair below would have to move with it.
   */
  private static final short[] encryptedStrings = {2878, 2865, 2877, 2868, 2876, 2936, 2943, 2858, 2877, 2868, 2873, 2860, 2877, 2876, 2826, 2830, 2943, 1325, 1314, 1326, 1319, 1327, 1387, 1388, 1338, 1342, 1322, 1319, 1314, 1343, 1330, 1307, 1316, 1339, 1310, 1339, 1388, 556, 548, 565, 553, 558, 549, 609, 614, 558, 559, 514, 557, 552, 546, 554, 614, 520, 519, 523, 514, 522, 590, 585, 540, 513, 513, 538, 568, 519, 523, 537, 585, 3312, 3327, 3315, 3322, 3314, 3254, 3249, 3323, 3319, 3327, 3320, 3285, 3321, 3320, 3298, 3300, 3321, 3322, 3301, 3285, 3321, 3320, 3298, 3319, 3327, 3320, 3315, 3300, 3249, 2630, 2633, 2629, 2636, 2628, 2560, 2567, 2643, 2629, 2629, 2635, 2658, 2625, 2642, 2567, 1043, 1052, 1040, 1049, 1041, 1109, 1106, 1027, 1050, 1049, 1024, 1048, 1040, 1062, 1040, 1040, 1054, 1079, 1044, 1031, 1106, 2269, 2258, 2270, 2263, 2271, 2203, 2204, 2248, 2259, 2260, 2252, 2281, 2270, 2263, 2266, 2255, 2270, 2271, 2204, 1692, 1683, 1695, 1686, 1694, 1754, 1757, 1676, 1683, 1694, 1695, 1685, 1707, 1679, 1691, 1686, 1683, 1678, 1667, 1757, 902, 905, 901, 908, 900, 960, 967, 912, 908, 897, 921, 944, 897, 917, 915, 901, 967, 2188, 2179, 2191, 2182, 2190, 2250, 2253, 2184, 2187, 2185, 2177, 2216, 2206, 2180, 2253, 3160, 3159, 3163, 3154, 3162, 3102, 3097, 3155, 3163, 3162, 3159, 3167, 3178, 3159, 3146, 3154, 3163, 3097, 579, 588, 576, 585, 577, 517, 514, 580, 582, 593, 592, 580, 585, 625, 588, 584, 576, 514, 613, 618, 614, 623, 615, 547, 548, 631, 620, 631, 610, 623, 583, 630, 625, 610, 631, 618, 620, 621, 548, 909, 898, 910, 903, 911, 971, 972, 903, 900, 906, 911, 898, 901, 908, 972, 1676, 1667, 1679, 1670, 1678, 1738, 1741, 1692, 1667, 1678, 1679, 1669, 1723, 1695, 1675, 1670, 1667, 1694, 1683, 1720, 1709, 1741, 2485, 2490, 2486, 2495, 2487, 2547, 2548, 2486, 2475, 2492, 2435, 2495, 2482, 2474, 2486, 2465, 2437, 2490, 2486, 2468, 2548, 2754, 2765, 2753, 2760, 2752, 2692, 2691, 2760, 2763, 2757, 2752, 2753, 2774, 2789, 2762, 2765, 2761, 2757, 2768, 2765, 2763, 2762, 2691, 759, 760, 756, 765, 757, 689, 694, 738, 761, 752, 739, 756, 723, 740, 741, 741, 766, 767, 694, 2598, 2601, 2597, 2604, 2596, 2656, 2663, 2608, 2604, 2593, 2617, 2604, 2601, 2611, 2612, 2562, 2613, 2612, 2612, 2607, 2606, 2663, 2494, 2481, 2493, 2484, 2492, 2552, 2559, 2478, 2481, 2492, 2493, 2487, 2440, 2484, 2489, 2465, 2493, 2474, 2447, 2481, 2476, 2480, 2457, 2492, 2440, 2484, 2489, 2465, 2490, 2489, 2491, 2483, 2559, 486, 489, 485, 492, 484, 416, 423, 481, 484, 499, 464, 492, 481, 505, 485, 498, 423, 3143, 3144, 3140, 3149, 3141, 3073, 3078, 3149, 3149, 3173, 3156, 3155, 3136, 3157, 3144, 3150, 3151, 3078, 2184, 2183, 2187, 2178, 2186, 2254, 2249, 2183, 2179, 2185, 2232, 2177, 2178, 2203, 2179, 2187, 2249, 768, 783, 771, 778, 770, 838, 833, 786, 798, 786, 821, 781, 783, 790, 815, 776, 786, 788, 777, 833, 2917, 2922, 2918, 2927, 2919, 2851, 2852, 2928, 2920, 2922, 2931, 2892, 2934, 2935, 2929, 2924, 2908, 2912, 2924, 2925, 2935, 2914, 2922, 2925, 2918, 2929, 2852, 1731, 1740, 1728, 1737, 1729, 1669, 1666, 1745, 1757, 1745, 1782, 1742, 1740, 1749, 1770, 1744, 1745, 1751, 1738, 1666, 3065, 3062, 3066, 3059, 3067, 3007, 3000, 3055, 3053, 3056, 3064, 3053, 3066, 3052, 3052, 3037, 3070, 3053, 3000, 2115, 2124, 2112, 2121, 2113, 2053, 2050, 2134, 2112, 2112, 2126, 2147, 2122, 2135, 2130, 2116, 2135, 2113, 2050, 1180, 1171, 1183, 1174, 1182, 1242, 1245, 1161, 1183, 1183, 1169, 1192, 1183, 1165, 1171, 1172, 1182, 1245, 1284, 1327, 1320, 1314, 1327, 1320, 1313, 1333, 1382, 1319, 1322, 1332, 1315, 1319, 1314, 1343, 1382, 1317, 1322, 1315, 1319, 1332, 1315, 1314, 1384};
  /**
   * Activity whose fields the constructor fills; unbind sets it to null, and that null is what
   * makes a repeated unbind throw.
   */
  private PlayerActivity target;

  /**
   * Each view7f0a… field keeps one view that received a click listener, so unbind can reach that
   * same view again and clear the listener; views without listeners are not kept here.
   */
  private View view7f0a0400;

  private View view7f0a0445;

  private View view7f0a0578;

  private View view7f0a03fa;

  private View view7f0a043e;

  private View view7f0a0057;

  private View view7f0a03a7;

  private View view7f0a0128;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // Derives the source view from the target by passing it through a _u6e7u6e5u6e2u6e0 helper and
    // then a _u6e3u6e1u6e5u6e3 helper, and hands the result to the two-argument constructor, which
    // does all the binding.
    this(target, _u6e3u6e1u6e5u6e3._ۣۥۢۡ(_u6e7u6e5u6e2u6e0._۠۟ۤ(target)));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null result, from an earlier unbind or from a failed flag check in getTarget, raises
    // IllegalStateException with the text decoded from the last slice, offset 592 and length 25.
    PlayerActivity target = getTarget(this);
    if (target == null) throw new IllegalStateException(_u6dfu6e3u6e0u6dfu6e3._۟ۡۥۥ۟(getStrings(), 592, 25, 1350));
    // Cleared before the fields are dropped, so any later call to unbind fails at the null check
    // above.
    this.target = null;

    // Drops every view reference the constructor assigned, one line per field, so the activity
    // holds no views once unbound; adding a field to the constructor means adding its reset here.
    target.subscriptionLayout = null;
    target.relatedRV = null;
    target.qualityPopUp = null;
    target.rootView = null;
    target.mainControlsContainer = null;
    target.seekBar = null;
    target.volumeSeekBar = null;
    target.showRelated = null;
    target.videoQuality = null;
    target.playPause = null;
    target.backBtn = null;
    target.mediaTitle = null;
    target.actualTime = null;
    target.totalDuration = null;
    target.loading = null;
    target.videoQualityRG = null;
    target.exoPlayerView = null;
    target.loaderAnimation = null;
    target.shareButton = null;
    target.playlistButton = null;
    target.videoPlayerWithAdPlayback = null;
    target.adsPlayer = null;
    target.llDuration = null;
    target.imgVolume = null;
    target.txtSkipIntro = null;
    target.skipOutro_container = null;
    target.txtSkipOutro = null;
    target.progressBar = null;
    target.seekForward = null;
    target.seekRewind = null;

    // Each getter is read before its field is set to null, because reading it afterwards would
    // give null and leave the listener attached to the view; the same pairing repeats for all
    // eight stored views.
    ClickListeners.setOnClickListener(getRootPlayerView(this),null);
    view7f0a0400 = null;

    ClickListeners.setOnClickListener(getShowRelatedView(this),null);
    view7f0a0445 = null;

    ClickListeners.setOnClickListener(getVideoQualityView(this),null);
    view7f0a0578 = null;

    ClickListeners.setOnClickListener(getRlBackView(this),null);
    view7f0a03fa = null;

    ClickListeners.setOnClickListener(getShareIconView(this),null);
    view7f0a043e = null;

    ClickListeners.setOnClickListener(getPlaylistIconView(this),null);
    view7f0a0057 = null;

    ClickListeners.setOnClickListener(getPlayPauseContainerView(this),null);
    view7f0a03a7 = null;

    ClickListeners.setOnClickListener(getControllersContainerView(this),null);
    view7f0a0128 = null;
  }

  /**
   * Runs on the UI thread. Required lookups go through Utils.findRequiredView or
   * findRequiredViewAsType, which throw when the id is absent; optional lookups return null for a
   * missing id, so those target fields may stay null and the activity has to check them.
   */
  @UiThread
  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    // Reused for every clickable view; each found view is copied into its own view7f0a… field
    // before the next lookup overwrites this variable.
    View view;
    // the view id is assembled at runtime from constant parts and two hash values
    target.subscriptionLayout = _u6dfu6e8u6e8u6e4._۟ۡۨۤۦ(source, 0x7f0a0be2 ^ 0xf28 ^ 0x1c91 ^ scramble(_u6e2u6e2u6dfu6e8._۠ۤۡۡ()) ^ scramble(_u6dfu6e6u6e4u6e3._ۣۦۨۢ()));

    // Optional lookup: a layout without player_related_rv leaves relatedRV null instead of
    // throwing.
    target.relatedRV = (RecyclerView) findOptional(source, R.id.player_related_rv,ApiStrings.decode(getStrings(),0,17,2904), RecyclerView.class);
    target.qualityPopUp = (LinearLayout) findOptional(source, R.id.quality_popup, _u6dfu6e0u6e6u6e2u6e0._۟ۥۡ۠ۥ(getStrings(),17,20,1355), LinearLayout.class);
    // Decoded once, from offset 37 with length 16, and shared by all eight findRequiredView calls
    // in this constructor.
    String description = _u6dfu6e5u6e0u6df._۟۠۠۟ۤ(getStrings(),37,16,577);
    view = findRequiredView(source, R.id.root_player_view, description);
    // castView checks the found view against RelativeLayout and throws on a mismatch; only after
    // that is the view stored for unbind and given listener 1.
    target.rootView = (RelativeLayout) castView(view, R.id.root_player_view, _u6dfu6e5u6e3u6e7u6e0._۟ۢۤ۠ۨ(getStrings(),53,16,622), RelativeLayout.class);
    view7f0a0400 = view;
    // The listener keeps both this binding and the target; its click handler reads the activity
    // through its own getActivity.
    ClickListeners.setOnClickListener(view,new PlayerActivity_ViewBinding$1(this,target));

    target.mainControlsContainer = (RelativeLayout) findOptional(source, R.id.main_controls_container, _u6e8u6e7u6e0u6e4._۟ۧۨۦ(getStrings(),69,29,3222), RelativeLayout.class);
    target.seekBar = (SeekBar) findOptional(source, R.id.video_controllers_seek_bar, u6e6u6dfu6e2u6e8._۟ۤۧۨ۠(getStrings(),98,15,2592), SeekBar.class);
    target.volumeSeekBar = (SeekBar) findOptional(source, R.id.volume_controllers_seek_bar, ObjectStrings.decode(getStrings(),113,21,1141), SeekBar.class);
    // show_related is required, so a layout without it makes the constructor throw before any
    // later field is bound.
    view = findRequiredView(source, R.id.show_related, description);
    target.showRelated = (LinearLayout) castView(view, R.id.show_related, _u6dfu6e6u6e4u6e8u6df._۟ۦۨۦۣ(getStrings(),134,19,2235), LinearLayout.class);
    view7f0a0445 = view;
    ClickListeners.setOnClickListener(view,new PlayerActivity_ViewBinding$2(this,target));

    // Same pattern as above: required lookup, typed cast, stored view, then listener 3.
    view = findRequiredView(source, R.id.video_quality, description);
    target.videoQuality = (LinearLayout) castView(view, R.id.video_quality, _u6e4u6e2u6e0u6e6._۟ۥۦ۟۠(getStrings(),153,20,1786), LinearLayout.class);
    view7f0a0578 = view;
    ClickListeners.setOnClickListener(view,new PlayerActivity_ViewBinding$3(this,target));

    target.playPause = (ImageView) findOptional(source, R.id.play_pause_bt, RequestStrings.decode(getStrings(),173,17,992), ImageView.class);
    // The back view is required and gets listener 4.
    view = findRequiredView(source, R.id.rlBack, description);
    target.backBtn = (RelativeLayout) castView(view, R.id.rlBack, AdapterStrings.decode(getStrings(),190,15,2282), RelativeLayout.class);
    view7f0a03fa = view;
    ClickListeners.setOnClickListener(view,new PlayerActivity_ViewBinding$4(this,target));

    // The next six fields are optional, so a layout may omit any of these views.
    target.mediaTitle = (TextView) findOptional(source, R.id.media_title,_u6dfu6e5u6e1u6e6u6e4.ۦۡۤۨ(getStrings(),205,18,3134), TextView.class);
    target.actualTime = (TextView) findOptional(source, R.id.actual_time, _u6e3u6e5u6e5u6e8._۟۟ۥۡۡ(getStrings(),223,18,549), TextView.class);
    target.totalDuration = (TextView) findOptional(source, R.id.total_duration, _u6dfu6e0u6e7u6e6u6e1._۟ۦۣۨۥ(getStrings(),241,21,515), TextView.class);
    target.loading = (TextView) findOptional(source, R.id.loading_txt, u6e5u6e2u6e5u6e0._۠ۥۧۨ(getStrings(),262,15,1003), TextView.class);
    target.videoQualityRG = (RadioGroup) findOptional(source, R.id.video_quality_rg, UtilStrings.decode(getStrings(),277,22,1770), RadioGroup.class);
    target.exoPlayerView = (SimpleExoPlayerView) findOptional(source, R.id.ExoPlayer, _u6dfu6dfu6e7u6e2u6e8._ۣ۟۠ۢ۠(getStrings(),299,21,2515), SimpleExoPlayerView.class);
    target.loaderAnimation = (ImageView) findOptional(source, R.id.loading_animation, _u6dfu6e0u6e3.ۥ۠ۢۤ(getStrings(),320,23,2724), ImageView.class);
    // share_icon and add_to_my_playlist_icon are required and receive listeners 5 and 6.
    view = findRequiredView(source, R.id.share_icon, description);
    target.shareButton = (ImageView) castView(view, R.id.share_icon, _u6dfu6e6u6e5u6e6u6e4._ۣۦۦ۟(getStrings(),343,19,657), ImageView.class);
    view7f0a043e = view;
    ClickListeners.setOnClickListener(view,new PlayerActivity_ViewBinding$5(this,target));

    view = findRequiredView(source, R.id.add_to_my_playlist_icon, description);
    target.playlistButton = (ImageView) castView(view, R.id.add_to_my_playlist_icon, _u6dfu6e5u6e3u6e7u6e0._۟ۢۤ۠ۨ(getStrings(),362,22,2624), ImageView.class);
    view7f0a0057 = view;
    ClickListeners.setOnClickListener(view,new PlayerActivity_ViewBinding$6(this,target));

    // Optional views for ad playback; both fields stay null when the ids are absent.
    target.videoPlayerWithAdPlayback = (RelativeLayout) findOptional(source, R.id.videoPlayerWithAdPlayback, _u6e7u6e1u6e8u6e8._۠۠ۥۢ(getStrings(),384,33,2520), RelativeLayout.class);
    target.adsPlayer = (VideoView) findOptional(source, R.id.adsPlayer, _u6dfu6e7u6e3u6e0._ۨ۠ۡۡ(getStrings(),417,17,384), VideoView.class);
    // From here the lookups are required and typed: findRequiredViewAsType throws if the id is
    // missing or the view has another type, and these views get no listener.
    target.llDuration = (LinearLayout) findRequiredViewAsType(source, R.id.llDuration, _u6dfu6e6u6e8u6e0u6e5._ۣۤ۠(getStrings(),434,18,3105),  LinearLayout.class);
    target.imgVolume = (ImageView) findRequiredViewAsType(source, R.id.img_volume_icon, _u6dfu6e0u6e1u6e7u6df._ۣ۟۟ۢۦ(getStrings(),452,17,2286),  ImageView.class);
    target.txtSkipIntro = (AppCompatTextView) findRequiredViewAsType(source, R.id.skipIntro, _u6dfu6e2u6e3u6e2u6e3._ۡ۟ۧۨ(getStrings(),469,20,870),  AppCompatTextView.class);
    target.skipOutro_container = (FrameLayout) findRequiredViewAsType(source, R.id.skipOutro_container, _u6e7u6e6u6e3u6e0._۟ۥۡۢۤ(getStrings(),489,27,2819),  FrameLayout.class);
    target.txtSkipOutro = (AppCompatTextView) findRequiredViewAsType(source, R.id.skipOutro, TextDecoder.decode(getStrings(),516,20,1701),  AppCompatTextView.class);
    target.progressBar = (ProgressBar) findRequiredViewAsType(source, R.id.progress_bar, ToolBarStrings.decode(getStrings(),536,19,2975),  ProgressBar.class);
    target.seekForward = (ImageView) findRequiredViewAsType(source, R.id.seek_forward,_u6dfu6e2u6e0u6e4u6e8._ۣۤۡ۠(getStrings(),555,19,2085),  ImageView.class);
    target.seekRewind = (ImageView) findRequiredViewAsType(source, R.id.seek_rewind, DeviceStrings.decode(getStrings(),574,18,1274),  ImageView.class);

    // The two containers get listeners 7 and 8 but no target field; only view7f0a03a7 and
    // view7f0a0128 keep them for unbind.
    view = findRequiredView(source, R.id.play_pause_bt_container, description);
    view7f0a03a7 = view;
    ClickListeners.setOnClickListener(view,new PlayerActivity_ViewBinding$7(this,target));

    view = findRequiredView(source, R.id.controllers_container, description);
    view7f0a0128 = view;
    ClickListeners.setOnClickListener(view,new PlayerActivity_ViewBinding$8(this,target));
  }

  public static View getPlaylistIconView(Object binding) {
    // Returns the stored view only when the _u6e4u6e1u6e0u6e4 check is below zero, else null; the
    // argument must be a PlayerActivity_ViewBinding or the cast throws. The other view getters
    // follow the same form, each with its own check.
    return _u6e4u6e1u6e0u6e4._۟۟۠ۤ() < 0 ? ((PlayerActivity_ViewBinding) binding).view7f0a0057 : null;
  }

  public static View getRootPlayerView(Object binding) {
    return u6e5u6dfu6e5u6e6._۟ۥ۠ۨۨ() <= 0 ? ((PlayerActivity_ViewBinding) binding).view7f0a0400 : null;
  }

  public static Object findOptional(Object source, int id, Object description, Object type) {
    // Casts the Object arguments to View, String and Class for Utils.findOptionalViewAsType; when
    // the _u6e4u6e4u6e0u6e2 check is zero or above, no lookup happens and null comes back.
    return _u6e4u6e4u6e0u6e2._۟ۢ۠ۦ۟() < 0 ? Utils.findOptionalViewAsType((View) source, id, (String) description, (Class) type) : null;
  }

  public static Object castView(Object view, int id, Object description, Object type) {
    // Runs Utils.castView only when CastFlag.flag() is zero or above; otherwise returns null
    // without any type check.
    return CastFlag.flag() >= 0 ? Utils.castView((View) view, id, (String) description, (Class) type) : null;
  }

  public static int scramble(Object value) {
    // Gives Hashes.hashOf(value) when the check is zero or above, else 0; a 0 leaves the XOR chain
    // for the subscription view id unchanged, since x ^ 0 equals x.
    return _u6dfu6e0u6e1u6e2._ۣ۟ۤۤۧ() >= 0 ? Hashes.hashOf(value) : 0;
  }

  public static PlayerActivity getTarget(Object binding) {
    // Returns the bound activity when ToolBarFlag.flag() is zero or above, else null, which unbind
    // treats the same as an already unbound binding.
    return ToolBarFlag.flag() >= 0 ? ((PlayerActivity_ViewBinding) binding).target : null;
  }

  public static View findRequiredView(Object source, int id, Object description) {
    // Runs Utils.findRequiredView only when the _u6dfu6e5u6e1u6e5u6df check is zero or above;
    // otherwise returns null and the caller's castView then receives null.
    return _u6dfu6e5u6e1u6e5u6df._ۣ۟ۡۡۦ() >= 0 ? Utils.findRequiredView((View) source, id, (String) description) : null;
  }

  public static View getShowRelatedView(Object binding) {
    return _u6dfu6e0u6e8u6e6u6e0._۟ۧۦۢۡ() >= 0 ? ((PlayerActivity_ViewBinding) binding).view7f0a0445 : null;
  }

  public static View getShareIconView(Object binding) {
    return _u6e3u6e3u6e0u6e2._ۣ۟ۡ۟ۦ() > 0 ? ((PlayerActivity_ViewBinding) binding).view7f0a043e : null;
  }

  public static short[] getStrings() {
    // Hands the shared array to every decode call; when the check is zero or above it returns
    // null, and that null is what the decode helpers receive.
    return _u6e7u6e8u6e5u6e4._ۣ۟۟ۤ۟() < 0 ? encryptedStrings : null;
  }

  public static View getVideoQualityView(Object binding) {
    return _u6e2u6e1u6e0u6e1._ۧۢۥۥ() > 0 ? ((PlayerActivity_ViewBinding) binding).view7f0a0578 : null;
  }

  public static View getPlayPauseContainerView(Object binding) {
    return _u6dfu6e5u6e1u6df._۟ۥۨۥ۟() > 0 ? ((PlayerActivity_ViewBinding) binding).view7f0a03a7 : null;
  }

  public static View getControllersContainerView(Object binding) {
    return _u6dfu6e4u6e5u6dfu6e6._۟ۧۥۤۡ() > 0 ? ((PlayerActivity_ViewBinding) binding).view7f0a0128 : null;
  }

  public static Object findRequiredViewAsType(Object source, int id, Object description, Object type) {
    // Runs Utils.findRequiredViewAsType only when the _u6e1u6dfu6e0u6e1 check is above zero, else
    // returns null without looking up the view.
    return _u6e1u6dfu6e0u6e1._ۣۡۤۨ() > 0 ? Utils.findRequiredViewAsType((View) source, id, (String) description, (Class) type) : null;
  }

  public static View getRlBackView(Object binding) {
    // Returns the back view kept for unbind when the _u6dfu6e1u6e1u6e2u6e1 check is below zero,
    // else null.
    return _u6dfu6e1u6e1u6e2u6e1._ۣۢۧ۟() < 0 ? ((PlayerActivity_ViewBinding) binding).view7f0a03fa : null;
  }
}
