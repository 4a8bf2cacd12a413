/*
 * Applies the result of a content request to PlayerActivity when the user is in playlist mode. On
 * success it stops unless the activity is active. It then builds a Series from the first
 * ContentInfo and stores it in activity.selectedSeries. It links that series to the Episode it was
 * created with, and may update the playlist button icon. Content failures pass a slice of
 * encodedBytes to a helper. Transport errors go straight to Z5App.dealWithErrors.
 */
package com.brinerix.z5

import com.google.firebase.analytics._u6dfu6e3u6e8u6e6u6e2
import com.google.firebase.analytics._u6e7u6e6u6e3u6e0
import com.google.firebase.crashlytics._u6e7u6e8u6e5u6e4
import com.google.firebase.measurement._u6dfu6e4u6dfu6dfu6e1
import com.google.firebase.perf.injection.components.u6e6u6e6u6e7u6e1
import com.google.firebase.perf.logging._u6dfu6e0u6e5u6e6u6e4
import com.google.gson.JsonObject
import com.google.rpc._u6dfu6e4u6e0u6e6u6e0
import com.nineoldandroids.animation._u6e4u6e6u6e3u6e6
import com.brinerix.z5.api.oxagile.models.ContentInfo
import com.brinerix.z5.api.oxagile.requests.UserContentRequests
import com.brinerix.z5.fragments.competition.CompetitionUtils
import com.brinerix.z5.fragments.cookies.CookiesUtils
import com.brinerix.z5.objects.Content
import com.brinerix.z5.objects.Episode
import com.brinerix.z5.objects.Series
import com.twitter.sdk.android.core.internal.network._u6dfu6e6u6e1u6e4u6e1

import io.reactivex.internal.fuseable.u6e5u6e7u6e8u6e0

import java.util.ArrayList

import javax.inject.u6e6u6e4u6e4u6e8

import kotlin.collections.jdk8._u6e3u6e3u6e0u6e2
import kotlin.properties._u6e7u6e6u6e0u6e2
import kotlin.random._u6dfu6e6u6e4u6e8u6df
import kotlin.random.jdk8._u6e8u6e1u6e6u6e0

import retrofit2.Response
import retrofit2.Retrofit

/**
 * content is kept from construction and must be an Episode by the time a success callback runs.
 */
class PlayerActivityPlaylistCallback(private val activity: PlayerActivity, private val content: Content):
    UserContentRequests.ContentCallbacks {

    override fun onContentInfoSuccessful(which: Int, response: ArrayList<ContentInfo>) {

        // This guard comes first, so none of the steps below change the activity when the check
        // fails.
        if (!PlayerActivity.isActivityActive(activity)) return

        // Only element 0 of the list is used. The as cast throws ClassCastException if that
        // element is not a ContentInfo.
        val contentInfo = _u6e4u6e6u6e3u6e6.`_۟ۥۨ۟ۨ`(response, 0) as ContentInfo
        // Each success replaces the previous selectedSeries with a new Series built from this
        // ContentInfo, its title from CompetitionUtils.titleOf, and true.
        activity.selectedSeries = Series(_u6dfu6e3u6e8u6e6u6e2.`_ۡۥۨ۟`(contentInfo), CompetitionUtils.titleOf(contentInfo), true)
        // This runs after the assignment, so it receives the newly built series together with the
        // same ContentInfo.
        _u6e7u6e6u6e3u6e0.`_ۣۣۧۢ`(activity.selectedSeries, contentInfo)

        // The as Episode cast throws ClassCastException if the constructor was given any other
        // Content type.
        _u6e7u6e6u6e0u6e2.`_۟ۥۧ۠ۨ`(activity.selectedSeries, _u6dfu6e0u6e5u6e6u6e4.`ۦۢۦۧ`(content as Episode))

        // The button is updated only when this check returns true. Inside, a second check on
        // selectedSeries picks ic_playlist_remove; otherwise the id comes from the XOR of the
        // constants and CookiesUtils.maskOf, so it changes with that mask.
        if(u6e6u6e4u6e4u6e8.`_ۤۡ۠۟`()){

            // The fallback drawable id is assembled at runtime
            _u6dfu6e4u6dfu6dfu6e1.`_۟ۦۦۣۥ`(activity.playlistButton, u6e5u6e7u6e8u6e0.`_ۡ۟ۢۡ`(_u6e7u6e8u6e5u6e4.`_۟ۥ۠ۤ۟`(activity), if (_u6e3u6e3u6e0u6e2.`ۥۣۡ۠`(_u6dfu6e6u6e4u6e8u6df.`_۠۟ۧۤ`(activity.selectedSeries)))
                R.drawable.ic_playlist_remove else 0x7f12a505 xor 0x8ba xor 0x2452 xor 0x2058 xor CookiesUtils.maskOf(u6e6u6e6u6e7u6e1.`_ۧ۠۟ۢ`())))
        }
    }

    override fun onContentInfoFailed(which: Int, error: com.brinerix.z5.api.oxagile.models.Error) {
        // The which and error arguments are not passed on. The helper gets encodedBytes with fixed
        // numeric arguments.
        _u6dfu6e4u6e0u6e6u6e0.`_ۣۣ۟ۥۧ`(_u6dfu6e6u6e1u6e4u6e1.`_۟ۤۨ۠ۧ`(), _u6e8u6e1u6e6u6e0.`_۟ۦۦۨۢ`(encodedBytes, 0, 33, 1443))
    }

    /**
     * Unlike the loader callback, this error path does not touch loaderAnimation before
     * delegating.
     */
    override fun onErrors(which: Int, errorBody: Retrofit, response: Response<JsonObject>) {
        Z5App.dealWithErrors(which, errorBody, response, activity)
    }

    // Encoded message text
    private val encodedBytes: ShortArray = shortArrayOf(
        1510, 1489, 1489, 1484, 1489,
        1411, 1476, 1478, 1495, 1495,
        1482, 1485, 1476, 1411, 1488,
        1478, 1489, 1482, 1478, 1488,
        1411, 1472, 1484, 1485, 1495,
        1478, 1485, 1495, 1411, 1482,
        1485, 1477, 1484
    )
}
