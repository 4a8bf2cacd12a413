/*
 * Provides fragment navigation helpers that act on an activity's support FragmentManager, by
 * default in R.id.container. Each fragment's back-stack name is its simple class name.
 * loadFragment therefore returns to an existing entry of the same class instead of stacking a
 * copy, and loadRootFragment clears the whole back stack before showing a new root. The methods
 * that take an activity stop when it is finishing, and commits use commitAllowingStateLoss so they
 * still go through after state is saved.
 */
package com.brinerix.z5.subscription;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinerix.z5.R;

import java.util.Objects;

public class WeyyakFragmentManager {

    public static void loadFragment(FragmentActivity activity, Fragment fragment) {
        loadFragment(activity, fragment, true);
    }

    public static void loadFromBackStack(FragmentManager fragmentManager, String screenName) {
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.isDestroyed()) {
            return;
        }
        // Queued commits are applied first so the pop sees the current back stack; flag 0 pops
        // down to the named entry and leaves it on top.
        fragmentManager.executePendingTransactions();
        fragmentManager.popBackStack(screenName, 0);
    }

    /**
     * Two instances of one class share a tag; for example, every instance of a class named
     * PlanFragment is tagged "PlanFragment".
     */
    public static String getTag(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    public static void loadRootFragment(FragmentActivity activity, Fragment fragment) {
        loadRootFragment(activity, fragment, R.id.container);
    }

    /**
     * Un stack all fragments and put new Fragment
     */
    public static void loadRootFragment(FragmentActivity activity, Fragment fragment, int container) {
        if (activity.isFinishing()) {
            return;
        }
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Popping the first entry inclusively also removes every entry above it, leaving the
            // stack empty before the new root is added.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentManager.beginTransaction().replace(container, fragment).addToBackStack(getTag(fragment)).commitAllowingStateLoss();
    }

    public static void loadFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        loadFragment(activity, fragment, R.id.container, addToBackStack);
    }


    public static void loadFragment(FragmentActivity activity, Fragment fragment, int container, boolean addToBackStack) {
        if (fragment == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }
        final String tag = getTag(fragment);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // If an entry with this class name exists, the passed instance is not used and the stack
        // is popped back to the earlier one; a fragment shown without addToBackStack leaves no
        // entry, so it is never found here.
        if (isAlreadyExists(fragmentManager, tag)) {
            loadFromBackStack(fragmentManager, tag);
        } else {
            fragmentTransaction.replace(container, fragment);
            if (addToBackStack)
                fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Check if fragment already exists
     */
    private static boolean isAlreadyExists(FragmentManager fragmentManager, String tag) {
        boolean isAlreadyExists = false;
        for (int index = 0; index < fragmentManager.getBackStackEntryCount(); index++) {
            if (Objects.equals(fragmentManager.getBackStackEntryAt(index).getName(), tag)) {
                isAlreadyExists = true;
                break;
            }
        }
        return isAlreadyExists;
    }

    public static void removeAllScreens(FragmentActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.container);
        if (currentFragment != null) {
            // Only the fragment currently in R.id.container is removed; back-stack entries stay as
            // they are.
            fragmentManager.beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        }
    }
}
