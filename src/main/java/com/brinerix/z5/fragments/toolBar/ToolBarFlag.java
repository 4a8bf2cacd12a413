package com.brinerix.z5.fragments.toolBar;

/**
 * Opaque gate of PlayerActivity_ViewBinding.getTarget; zero lets it read the target.
 */
public final class ToolBarFlag {
    private ToolBarFlag() {
    }

    public static int flag() {
        // This is a constant that no argument or state can change.
        return 0;
    }
}
