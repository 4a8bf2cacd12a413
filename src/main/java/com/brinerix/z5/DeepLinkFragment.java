package com.brinerix.z5;

import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * A screen that can name the link which opens it; null when it has none.
 */
public abstract class DeepLinkFragment extends Fragment {

	/**
	 * Subclasses return the link of their current content, or null when it has none.
	 */
	public abstract Uri getDeepLink();
}
