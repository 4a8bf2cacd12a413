/*
 * Switches fragments in an activity's container and launches the video player. Fragments are keyed
 * by their simple class name from getTag, which is also used as the back stack entry name, so
 * loading a class that is already stacked can pop back to that entry instead of adding a copy. The
 * player launchers clear the shared MyBundle and refill it under the public key constants before
 * starting ExoPlayerActivity, so the bundle holds only the latest launch's values.
 */
package com.brinerix.z5.utils;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinerix.z5.ExoPlayerActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.objects.Genre;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Season;

import java.util.ArrayList;

public class ViewTransactionUtil {

    private static String BACK_STACK_TAG = "BACK_STACK_TAG";
    /**
     * Keys under which the player launchers store values in MyBundle; POSITION_TO_PLAY_PLAYER_TAG
     * is also the Intent extra key.
     */
    public static String CONTENT_PLAYER_TAG = "CONTENT_PLAYER_TAG";
    public static String FROM_CONTINUE_WATCHING_TAG = "FROM_CONTINUE_WATCHING_TAG";
    public static String CONTENT_PLAYER_TAG_SEASON = "CONTENT_PLAYER_TAG_SEASON";
    public static String CONTENT_PLAYER_GENRE_TAG = "CONTENT_PLAYER_GENRE_TAG";
    public static String CONTENT_PLAYER_VIDEO_URL = "CONTENT_PLAYER_VIDEO_URL";
    public static String FROM_DOWNLOADS_TAG = "FROM_DOWNLOADS_TAG";
    public static String SERIES_TITLE_TAG = "SERIES_TITLE_TAG";

    public static String POSITION_TO_PLAY_PLAYER_TAG = "POSITION_TO_PLAY_PLAYER_TAG";

    /**
     * All instances of one class map to the same tag, e.g. "HomeFragment", so they cannot be told
     * apart by tag; null gives null.
     */
    public static String getTag(Fragment fragment) {
        return (fragment != null) ? fragment.getClass().getSimpleName() : null;
    }

    /**
     * Pops inclusively up to the oldest entry's name, emptying the stack. The pop is queued, and
     * it is skipped once state is saved because popping then throws.
     */
    public static void goToRoot(FragmentManager fragmentManager) {
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(0);
                fragmentManager.popBackStack(entry.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * Starts at position 0 with no season, genres or series title.
     */
    public static void initPlayer(Context context, Playlist playlist) {
        initPlayer(context, playlist, false);
    }

    /**
     * Copies a new fragment's arguments onto the instance already registered under its class-name
     * tag; the isStateSaved guard matters because setArguments throws on an added fragment once
     * state is saved.
     */
    private static void updateArguments(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment.getArguments() != null) {
            Fragment f = fragmentManager.findFragmentByTag(getTag(fragment));
            if (f != null && !f.isStateSaved()) {
                f.setArguments(fragment.getArguments());
            }
        }

    }


    // Reuses an existing instance by popping back to it; otherwise replaces the container.
    public static void loadFragment(
            FragmentActivity fragmentActivity, Fragment fragment,
            int container,
            boolean addOnTop) {
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // The try absorbs the exception setArguments throws after state is saved.
            try {
                Fragment existing = fragmentManager.findFragmentByTag(getTag(fragment));
                if (existing != null) {
                    existing.setArguments(fragment.getArguments());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean popped = false;
            // Flag 0 pops only entries above the one named tag, leaving it on top: with Home,
            // Details, Search stacked, loading a Details pops Search. Returns false if no such
            // entry exists or nothing is above it.
            try {
                popped = fragmentManager.popBackStackImmediate(getTag(fragment), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String tag = getTag(fragment);
            // A transaction is made only if nothing was popped and no fragment has the tag, so a
            // fragment already showing is left as is; tagging the replace lets that lookup find it
            // next time.
            if (!popped && fragmentManager.findFragmentByTag(tag) == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .replace(container, fragment, tag);
                if (addOnTop) {
                    transaction.addToBackStack(tag);
                }
                // Runs even after state is saved, but the change may then be lost if the activity
                // is recreated.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public static void loadFragment(FragmentActivity fragmentActivity, Fragment fragment, int container) {
        loadFragment(fragmentActivity, fragment, container, false);
    }

    public static void loadFragment(FragmentActivity fragmentActivity, Fragment fragment, boolean addOnTop, boolean goToRoot) {
        loadFragment(fragmentActivity, fragment, R.id.container, addOnTop, goToRoot);
    }

    public static void loadFragment(FragmentActivity fragmentActivity, Fragment fragment, boolean addOnTop) {
        loadFragment(fragmentActivity, fragment, R.id.container, addOnTop);
    }

    public static void loadFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        loadFragment(fragmentActivity, fragment, R.id.container, false);
    }

    /**
     * Never reuses an existing instance: it always pops, then replaces with the given fragment.
     */
    public static void loadFragment(FragmentActivity fragmentActivity, Fragment fragment, int container, boolean addOnTop, boolean goToRoot) {
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            String tag = getTag(fragment);
            // Tag becomes the root entry's name, so with addOnTop the new entry is recorded under
            // that name, not the fragment's class name.
            if (goToRoot) {
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(0);
                    tag = entry.getName();
                    fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            } else {
                // Removes the most recent entry named after this class and everything above it.
                fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            // The queued pops run before this transaction. No fragment tag is set here, so
            // findFragmentByTag will not locate this fragment.
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .replace(container, fragment);
            if (addOnTop) {
                transaction.addToBackStack(tag);
            }

            transaction.commitAllowingStateLoss();
        }
    }

    public static void loadFragmentAt(int container, FragmentActivity fragmentActivity, Fragment fragment) {

        if (fragmentActivity != null && !fragmentActivity.isFinishing()){
            FragmentManager fragmentManager=fragmentActivity.getSupportFragmentManager();
            int cnt =fragmentManager.getBackStackEntryCount();
            // Pops synchronously so the lookup below sees the emptied stack; skipped after state
            // is saved, where popBackStackImmediate throws.
            if(cnt > 0 && !fragmentManager.isStateSaved()){
                FragmentManager.BackStackEntry entry=fragmentManager.getBackStackEntryAt(0);
                fragmentManager.popBackStackImmediate(entry.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            String tag = getTag(fragment);

            if(fragmentManager.findFragmentByTag(tag)==null){
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .replace(R.id.container, fragment);
                transaction.addToBackStack(tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * The boolean fourth argument selects the overload with the continue-watching flag, starting
     * at 0.
     */
    public static void initPlayer(Context context, Playlist playlist, boolean fromContinueWatching) {
        initPlayer(context, playlist, null, fromContinueWatching, 0, null, null);
    }

    public static void initPlayer(Context context, Playlist playlist, boolean fromContinueWatching, int position) {
        initPlayer(context, playlist, null, fromContinueWatching, position, null,null);
    }

    /**
     * Forwards with fromContinueWatching false so the video URL is also stored.
     */
    public static void initPlayer(Context context, Playlist playlist, Season season, int position, String seriestitle, ArrayList<Genre> tags, String videoUrl) {
        initPlayer(context, playlist, season, false, position, seriestitle, tags, videoUrl);
    }

    /**
     * No position is stored or put on the Intent.
     */
    public static void initPlayerFromDownloads(Context context, Playlist playlist) {
        MyBundle.getInstance().clear();
        MyBundle.getInstance().put(CONTENT_PLAYER_TAG, playlist);
        MyBundle.getInstance().put(FROM_DOWNLOADS_TAG, true);
        context.startActivity(new Intent(context, ExoPlayerActivity.class));
    }

    public static void initPlayer(Context context, Playlist playlist, Season season, boolean fromContinueWatching, int position, String seriestitle, ArrayList<Genre> tags) {
        // Clearing first makes keys not written below, such as genres for a null or empty list,
        // absent rather than stale.
        MyBundle.getInstance().clear();
        MyBundle.getInstance().put(CONTENT_PLAYER_TAG, playlist);
        MyBundle.getInstance().put(CONTENT_PLAYER_TAG_SEASON, season);
        MyBundle.getInstance().put(POSITION_TO_PLAY_PLAYER_TAG, position);
        MyBundle.getInstance().put(FROM_CONTINUE_WATCHING_TAG, fromContinueWatching);
        if (tags != null && !tags.isEmpty()) {
            MyBundle.getInstance().put(CONTENT_PLAYER_GENRE_TAG, tags);
        }
        if (seriestitle != null) {
            MyBundle.getInstance().put(SERIES_TITLE_TAG, seriestitle);
        } else {
            MyBundle.getInstance().remove(SERIES_TITLE_TAG);
        }

        // The position goes both into MyBundle and onto the Intent.
        Intent myIntent = new Intent(context, ExoPlayerActivity.class);
        myIntent.putExtra(POSITION_TO_PLAY_PLAYER_TAG, position);
        context.startActivity(myIntent);

    }

    public static void initPlayer(Context context, Playlist playlist, Season season, boolean fromContinueWatching, int position, String seriestitle, ArrayList<Genre> tags, String videoUrl) {
        MyBundle.getInstance().clear();
        MyBundle.getInstance().put(CONTENT_PLAYER_TAG, playlist);
        // Stored even when null, unlike the genre list.
        MyBundle.getInstance().put(CONTENT_PLAYER_VIDEO_URL, videoUrl);
        MyBundle.getInstance().put(CONTENT_PLAYER_TAG_SEASON, season);
        MyBundle.getInstance().put(POSITION_TO_PLAY_PLAYER_TAG, position);
        MyBundle.getInstance().put(FROM_CONTINUE_WATCHING_TAG, fromContinueWatching);
        if (tags != null && !tags.isEmpty()) {
            MyBundle.getInstance().put(CONTENT_PLAYER_GENRE_TAG, tags);
        }
        if (seriestitle != null) {
            MyBundle.getInstance().put(SERIES_TITLE_TAG, seriestitle);
        } else {
            MyBundle.getInstance().remove(SERIES_TITLE_TAG);
        }

        Intent myIntent = new Intent(context, ExoPlayerActivity.class);
        myIntent.putExtra(POSITION_TO_PLAY_PLAYER_TAG, position);
        context.startActivity(myIntent);

    }
}
