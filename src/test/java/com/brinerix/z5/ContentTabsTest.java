package com.brinerix.z5;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.fragments.contentType.FragmentContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The toolbar's content-type tabs page their grid as it is scrolled.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

	@Test
	public void scrollingToTheEndOfATabsGridLoadsItsNextPage() {
		HomeActivity home = Harness.startHome();
		Screens.tap(home.getWindow().getDecorView(), "Plays");
		View screen = Screens.shown(home, FragmentContent.class).requireView();
		RecyclerView grid = screen.findViewById(R.id.rv_playlist);
		// The data set has 61 plays; the tab asks for 60 a page.
		assertTrue(Harness.runUntil(() -> grid.getAdapter().getItemCount() == 60));

		NestedScrollView scroll = screen.findViewById(R.id.nsv);
		// Scrolling to the content's full height reaches the grid's end, which is what asks for
		// the next page.
		scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
		assertTrue(Harness.runUntil(() -> grid.getAdapter().getItemCount() == 61));
		// Pages count from 1, so the second page goes out as pageNo=2 on the content-type request.
		assertTrue(Harness.BACKEND.requests().stream().anyMatch(request -> request.contains("contents/contentType") && request.contains("pageNo=2")));
	}
}
