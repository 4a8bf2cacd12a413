/*
 * Builds a table indexed by ad event type ordinal, giving four types case numbers 1 to 4 and every
 * other type 0.
 */
package com.brinerix.z5

import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * Maps ad event types to the case numbers used when switching over them.
 */
internal object AdEventTypeMap {
    internal val ordinals = IntArray(AdEvent.AdEventType.values().size).also {
        // Separate try blocks let a type missing at runtime be skipped, leaving its slot 0,
        // without stopping later assignments.
        try {
            it[AdEvent.AdEventType.LOADED.ordinal] = 1
        } catch (ex: NoSuchFieldError) {
        }
        try {
            it[AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED.ordinal] = 2
        } catch (ex: NoSuchFieldError) {
        }
        try {
            it[AdEvent.AdEventType.CONTENT_RESUME_REQUESTED.ordinal] = 3
        } catch (ex: NoSuchFieldError) {
        }
        try {
            it[AdEvent.AdEventType.ALL_ADS_COMPLETED.ordinal] = 4
        } catch (ex: NoSuchFieldError) {
        }
    }
}
