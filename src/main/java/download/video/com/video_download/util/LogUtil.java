/*
 * Logging and message helpers that do nothing unless DEVELOPMENT_MODE is true. Log lines go to
 * Logcat under the LIBRARY_NAME tag as "className , message", and the toast and snackbar helpers
 * show short and long messages respectively.
 */
package download.video.com.video_download.util;

import android.content.Context;
import com.google.android.material.snackbar.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import static download.video.com.video_download.util.LibraryConstants.DEVELOPMENT_MODE;
import static download.video.com.video_download.util.LibraryConstants.LIBRARY_NAME;

public class LogUtil {

	/**
	 * Equal to DEVELOPMENT_MODE, so the two-flag checks below reduce to that single flag.
	 */
	public static final boolean enableToast = DEVELOPMENT_MODE;

	public static void debug(String className, String message)  {
		if (DEVELOPMENT_MODE){
			Log.d(LIBRARY_NAME, className + " , " + message);
		}
	}

	public static void error(String className, Exception exception)  {
		if (DEVELOPMENT_MODE){
			// Routes through the String overload, so each exception produces five separate error
			// lines: the exception, its stack trace, cause, message and toString.
			error(className, "Exception : " + exception);
			error(className, "StackTrace : " + Log.getStackTraceString(exception));
			error(className, "Cause : " + exception.getCause());
			error(className, "Message : " + exception.getMessage());
			error(className, "exception.toString : " + exception.toString());
		}
	}

	public static void error(String className, String message)  {
		if (DEVELOPMENT_MODE){
			Log.e(LIBRARY_NAME, className + " , " + message);
		}
	}

	public static void info(String className, String message)  {
		if (DEVELOPMENT_MODE){
			Log.i(LIBRARY_NAME, className + " , " + message);
		}
	}

	public static void showSnackbar(View view, String message) {
		if ((DEVELOPMENT_MODE) && (enableToast)){
			Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
		}
	}

	public static void showToast(Context context, String message) {
		if ((DEVELOPMENT_MODE) && (enableToast)){
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	}

	public static void warning(String className, String message)  {
		if (DEVELOPMENT_MODE){
			Log.w(LIBRARY_NAME, className + " , " + message);
		}
	}

}
