package com.google.exoplayer2interface;

import com.brinerix.z5.api.video.requests.OpaqueFlag;

import io.reactivex.internal.operators.single._u6e8u6dfu6e4u6df;

import kotlin.internal.jdk8._u6e4u6dfu6e0;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Encoded string data; each constant is decoded from its slice at class load.
  private static final short[] encodedData = {1289, 1310, 1303, 1310, 1306, 1288, 1310, 312, 308, 310, 373, 316, 308, 308,
      316, 311, 318, 373, 318, 291, 308, 299, 311, 314, 290, 318, 297, 361, 306, 309, 303, 318, 297, 317, 314,
      312, 318};
  public static final String BUILD_TYPE = _u6e4u6dfu6e0._۟ۥ۟ۢۦ(encodedData(), 0, 7, 1403);
  public static final String LIBRARY_PACKAGE_NAME = _u6e8u6dfu6e4u6df._۟۠ۥۣ۠(encodedData(), 7, 30, 347);

  public static short[] encodedData() {
    return OpaqueFlag.flag() >= 0 ? encodedData : null;
  }
}
