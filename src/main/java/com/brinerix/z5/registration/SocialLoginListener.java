package com.brinerix.z5.registration;

/**
 * Listener a registration screen may hold for the social sign-in flow; it is dropped when the
 * screen detaches.
 */
public interface SocialLoginListener {
}
