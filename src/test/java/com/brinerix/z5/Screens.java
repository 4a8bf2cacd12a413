package com.brinerix.z5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Taps as a user does in the tests of the signed-in lists and settings: on what shows a text, and waits for
 * the screen it opens.
 */
final class Screens {

	private Screens() {
	}

	/**
	 * The first shown view under root whose text is the text, or null.
	 */
	static TextView withText(View root, String text) {
		// A hidden view hides its whole subtree, so text on a gone tab or panel is never found or
		// tapped.
		if (root.getVisibility() != View.VISIBLE)
			return null;
		// Only an exact match counts; a text that merely contains the wanted one is skipped.
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
			return (TextView) root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView found = withText(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/**
	 * Waits until a view under root shows the text, then taps it (or the nearest view around it that takes
	 * taps).
	 */
	static void tap(View root, String text) {
		// The wait's result is not checked here; the second lookup decides, and the error lists
		// every text that is shown.
		Harness.runUntil(() -> withText(root, text) != null);
		View view = withText(root, text);
		if (view == null)
			throw new AssertionError("Nothing shows \"" + text + "\" in " + Harness.texts(root));
		// Labels usually have no listener of their own, so this climbs to the nearest ancestor
		// that has one. If none has one, the topmost view is clicked.
		while (!view.hasOnClickListeners() && view.getParent() instanceof View)
			view = (View) view.getParent();
		view.performClick();
	}

	/**
	 * Waits until the home's container shows a resumed screen of the type, and returns it.
	 */
	static <T extends Fragment> T shown(HomeActivity home, Class<T> type) {
		Harness.runUntil(() -> type.isInstance(home.getCurrentFragment()) && home.getCurrentFragment().isResumed()
				&& home.getCurrentFragment().getView() != null);
		// The wait may run out, so the error names the screen that is shown instead.
		if (!type.isInstance(home.getCurrentFragment()))
			throw new AssertionError(type.getSimpleName() + " is not shown but " + home.getCurrentFragment());
		return type.cast(home.getCurrentFragment());
	}

	/**
	 * The first shown view of the type under root (root itself included), or null.
	 */
	static <T extends View> T first(View root, Class<T> type) {
		if (root.getVisibility() != View.VISIBLE)
			return null;
		if (type.isInstance(root))
			return type.cast(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = first(((ViewGroup) root).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	/**
	 * The child of the list that shows the text (a RecyclerView is scrolled to it, as a user would).
	 */
	static View item(ViewGroup list, String text) {
		View[] found = new View[1];
		// The one-element array carries the found view out of the lambda.
		Harness.runUntil(() -> (found[0] = list instanceof RecyclerView ? scrolledTo((RecyclerView) list, text) : child(list, text)) != null);
		if (found[0] == null)
			throw new AssertionError("No item shows \"" + text + "\" in " + Harness.texts(list));
		return found[0];
	}

	private static View scrolledTo(RecyclerView list, String text) {
		// The adapter is set only once the screen has loaded; null keeps the wait going.
		return list.getAdapter() == null ? null : Harness.findRow(list, text);
	}

	private static View child(ViewGroup list, String text) {
		// Returns the direct child (the whole row), not the label found inside it.
		for (int i = 0; i < list.getChildCount(); i++)
			if (withText(list.getChildAt(i), text) != null)
				return list.getChildAt(i);
		return null;
	}

	/**
	 * Opens the side menu's row that shows the title.
	 */
	static void sideMenu(HomeActivity home, String title) {
		tap(home.findViewById(R.id.menu_items_rv), title);
	}
}
