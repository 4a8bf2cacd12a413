package com.brinerix.z5;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.stream.Collectors;

/**
 * The README's start command: starts the backend replacement, runs the app from SplashScreen to the home
 * screen, and prints what the screen shows (and a PNG of it, target/home.png). Not a test: surefire runs
 * it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The server's URL is printed first, so the requests listed below can be matched to it.
		System.out.println("Backend replacement at " + Harness.BACKEND.url());
		HomeActivity home = Harness.startHome();
		View root = home.getWindow().getDecorView();
		// Laid out at the picture's size, the rows that it shows load their posters; once they have come, it is laid
		// out at that size again (the window's own layout pass puts back its size).
		layOut(root);
		Harness.settle();
		layOut(root);
		System.out.println("== Side menu: " + Harness.texts(home.findViewById(R.id.menu_items_rv)));
		System.out.println("== " + home.getClass().getSimpleName() + " shows: " + Harness.texts(home.findViewById(R.id.container)));
		RecyclerView rows = home.findViewById(R.id.playlists_rv);
		for (int i = 0; i < rows.getChildCount(); i++) {
			RecyclerView items = findRecyclerView(rows.getChildAt(i));
			System.out.println("  row " + Harness.texts(rows.getChildAt(i)) + ": "
					+ (items != null ? items.getAdapter().getItemCount() + " items" : "slider"));
		}
		System.out.println("== Posters loaded: " + Harness.BACKEND.requests().stream()
				.filter(request -> request.contains("/images/")).map(request -> request.replaceAll(".*/images/|\\?.*", ""))
				.distinct().collect(Collectors.toList()));
		// Matches the 1080×1920 size that layOut gives the root.
		Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(bitmap));
		// The slider and the posters cross-fade in from their first drawing: the picture is drawn again once the fade is over.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		root.draw(new android.graphics.Canvas(bitmap));
		File png = new File("target/home.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	private static void layOut(View root) {
		// EXACTLY specs force the root to the picture's size, whatever the window measured.
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 1080, 1920);
	}

	private static RecyclerView findRecyclerView(View view) {
		if (view instanceof RecyclerView)
			return (RecyclerView) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				RecyclerView found = findRecyclerView(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}
}
