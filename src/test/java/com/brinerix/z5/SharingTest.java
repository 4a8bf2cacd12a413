package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.brinerix.z5.share.SharingFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing a content's link from its details screen and from the player.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

	@Test
	public void copyLinkOfASeriesPutsItsLinkOnTheClipboard() {
		HomeActivity home = Harness.startHome();
		Fragment series = PlaybackTest.details(home, "Top Series", 0, FragmentSeriesDetailsNew.class);
		// The title must be loaded first, because the shared link and message are built from it.
		Harness.runUntil(() -> Harness.texts(series.requireView()).contains("Family Ties"));
		series.requireView().findViewById(R.id.share).performClick();

		// The list and its order are fixed, with Copy link last.
		assertEquals(List.of("WhatsApp", "Instagram", "Messenger", "Facebook", "Twitter", "Copy link"), apps(home));
		// The name is URL-encoded in the link (a space becomes %20). Only the first line of the
		// clipboard text is compared.
		assertEquals("Watch Family Ties on Z5: https://streaming.example/en/series/3001/Family%20Ties", copyLink(home).split("\n")[0]);
	}

	@Test
	public void copyLinkInThePlayerPutsThePlayersLinkOnTheClipboard() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		Fragment movie = PlaybackTest.details(home, "New Movies", 0, com.brinerix.z5.fragments.FragmentMovieDetails.class);
		// Playing needs the signed-in user from the line above.
		ExoPlayerActivity player = PlaybackTest.play(home, movie, R.id.btn_play).get();
		PlaybackTest.tap(player, R.id.share_icon);

		// Called only to wait until the sheet has listed its apps.
		apps(player);
		assertEquals("Watch Desert Road on Z5: https://streaming.example/en/player/movie/1001/Desert%20Road", copyLink(player).split("\n")[0]);
	}

	/** The apps the shown share sheet lists. */
	private static List<String> apps(FragmentActivity activity) {
		// The fragment can be found by its tag before its view exists, so both are waited for.
		Harness.runUntil(() -> sheet(activity) != null && sheet(activity).getView() != null);
		RecyclerView list = sheet(activity).requireView().findViewById(R.id.apps_rv);
		Harness.runUntil(() -> list.getChildCount() > 0);
		return Harness.texts(list);
	}

	/** Taps the sheet's Copy link and returns what the clipboard then holds. */
	private static String copyLink(FragmentActivity activity) {
		ShadowToast.reset();
		Screens.tap(sheet(activity).requireView(), activity.getString(R.string.share_copy_link));
		Harness.runUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals(activity.getString(R.string.link_copied), ShadowToast.getTextOfLatestToast());
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The link is the text of the clip's first item.
		return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}

	private static SharingFragment sheet(FragmentActivity activity) {
		return (SharingFragment) activity.getSupportFragmentManager().findFragmentByTag(SharingFragment.TAG_SHARE);
	}
}
