package com.brinerix.z5.utils;

import java.util.HashMap;

/**
 * Process-wide store for the objects handed to the player, too large or too many for an Intent.
 */
public class MyBundle extends HashMap<String, Object> {

    /**
     * One map for the whole process; entries live until removed or the process ends.
     */
    private static final MyBundle instance = new MyBundle();

    public static MyBundle getInstance() {
        return instance;
    }
}
