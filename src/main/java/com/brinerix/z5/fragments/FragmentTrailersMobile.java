/*
 * Empty Fragment subclass with no views, arguments or behaviour of its own.
 */
package com.brinerix.z5.fragments;

import androidx.fragment.app.Fragment;

public class FragmentTrailersMobile extends Fragment {

}
