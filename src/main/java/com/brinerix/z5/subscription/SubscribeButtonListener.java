/*
 * Callback interface with one no-argument method, invoked for a subscribe click.
 */
package com.brinerix.z5.subscription;

public interface SubscribeButtonListener {
    void onSubscribeClicked();
}
