package io.realm.internal.android;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getRootPlayerView; zero lets it read the field.
 */
public final class u6e5u6dfu6e5u6e6 {
    private u6e5u6dfu6e5u6e6() {
    }

    public static int _۟ۥ۠ۨۨ() {
        return 0;
    }
}
