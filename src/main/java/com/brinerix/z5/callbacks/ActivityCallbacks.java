package com.brinerix.z5.callbacks;

import androidx.fragment.app.Fragment;

import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.objects.DrawerMenuItem;

/**
 * What the screens shown in HomeActivity ask of their host, on top of what the login screens ask
 * (loading indicator, title, keyboard, login result).
 */
public interface ActivityCallbacks extends LoginActivityCallbacks {

    /**
     * Clears the mark set by either selectSideMenuPosition overload.
     */
    void clearSideMenuPosition();

    Fragment getCurrentFragment();

    boolean hasWritePermissions();

    boolean isMyPlaylistFragmentLoaded();

    void pressBack();

    /**
     * Takes the entry object itself; the overload below takes only its menu type.
     */
    void selectSideMenuPosition(DrawerMenuItem item);

    /**
     * Marks the side-menu entry of the given menu type, e.g. "Settings".
     */
    void selectSideMenuPosition(String menuType);

    void setSideMenuLock(boolean lock);
}
