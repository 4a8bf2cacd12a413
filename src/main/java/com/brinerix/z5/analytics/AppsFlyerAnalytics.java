/*
 * Declares an empty analytics class with PMD warnings suppressed; it holds no fields or methods.
 */
package com.brinerix.z5.analytics;

@SuppressWarnings("PMD")
public class AppsFlyerAnalytics {
}
