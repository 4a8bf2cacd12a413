/*
 * Handles the result of a user-content request made for PlayerActivity, as an implementation of
 * UserContentRequests.ContentCallbacks. On success and on content failure it passes the shared
 * encodedBytes table, with different numeric arguments, to helper calls. On transport errors it
 * first passes activity.loaderAnimation with false to a helper, then hands off to
 * Z5App.dealWithErrors.
 */
package com.brinerix.z5

import com.google.exoplayer2interface._u6e8u6e3u6e1u6e5
import com.google.firebase.remoteconfig._u6e4u6e1u6e6u6e7
import com.google.gson.JsonObject
import com.google.zxing.aztec.decoder._u6dfu6e5u6e2u6e0u6df
import com.ogaclejapan.smarttablayout._u6dfu6e5u6e1u6e6u6e4
import com.brinerix.z5.api.oxagile.models.ContentInfo
import com.brinerix.z5.api.oxagile.requests.UserContentRequests
import com.twitter.sdk.android.core.internal.network._u6dfu6e6u6e1u6e4u6e1

import java.util.ArrayList

import retrofit2.Response
import retrofit2.Retrofit

class PlayerActivityLoaderCallback(private val activity: PlayerActivity): UserContentRequests.ContentCallbacks {
    override fun onContentInfoSuccessful(which: Int, response: ArrayList<ContentInfo>) {

        // The success path reads neither which nor the response list. Its output depends only on
        // encodedBytes and the fixed arguments.
        _u6e4u6e1u6e6u6e7.`_ۢۨۥۣ`(_u6dfu6e6u6e1u6e4u6e1.`_۟ۤۨ۠ۧ`(), _u6dfu6e5u6e1u6e6u6e4.`ۦۡۤۨ`(encodedBytes, 17, 23, 1430))


    }

    override fun onContentInfoFailed(which: Int, error: com.brinerix.z5.api.oxagile.models.Error) {
        _u6e4u6e1u6e6u6e7.`_ۢۨۥۣ`(_u6dfu6e6u6e1u6e4u6e1.`_۟ۤۨ۠ۧ`(), _u6dfu6e5u6e2u6e0u6df.`_ۤۦۥۤ`(encodedBytes, 0, 17, 2173))
    }

    override fun onErrors(which: Int, errorBody: Retrofit, response: Response<JsonObject>) {
        // This runs before the shared handler, so the loader animation step happens first on every
        // error.
        _u6e8u6e3u6e1u6e5.`ۥۤۤۤ`(activity.loaderAnimation, false)
        // The request id, Retrofit instance and raw response go unchanged to the app-wide handler,
        // with activity as context.
        Z5App.dealWithErrors(which, errorBody, response, activity)
    }

    // Encoded message texts
    private val encodedBytes: ShortArray = shortArrayOf(
        2079, 2066, 2066, 2070, 2064,
        2076, 2063, 2070, 2072, 2073,
        2141, 2075, 2076, 2068, 2065,
        2072, 2073, 1524, 1529, 1529,
        1533, 1531, 1527, 1508, 1533,
        1523, 1522, 1462, 1509, 1507,
        1525, 1525, 1523, 1509, 1509,
        1520, 1507, 1530, 1530, 1519
    )

}
