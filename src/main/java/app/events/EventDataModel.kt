/*
 * Holds an event name with string key-value data, which MainActivity.sendEvent sends to Flutter as
 * JSON.
 */
package app.events

import java.util.HashMap

data class EventDataModel(
    val eventName: String,
    val data: HashMap<String, String>,


    )
