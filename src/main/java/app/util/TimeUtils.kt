/*
 * Converts between clock-style time text and numbers, and maps common yes/no words to nullable
 * booleans.
 */
package app.util

import java.util.Locale

object TimeUtils {
    /**
     * Millisecond inputs are cut to whole seconds, and hours do not wrap at 24. Example: 3725000
     * gives 01:02:05.
     */
    fun formatTimeRange(start: Long, end: Long): String {
        // A fixed en-US locale keeps the digits ASCII whatever the device locale.
        val locale = Locale("en", "US")
        val startSeconds = start / 1000
        val endSeconds = end / 1000
        return String.format(locale, "%02d:%02d:%02d - %02d:%02d:%02d",
            startSeconds / 3600, (startSeconds % 3600) / 60, startSeconds % 60,
            endSeconds / 3600, (endSeconds % 3600) / 60, endSeconds % 60
        )
    }

    fun parseDuration(s: String?): Long {
        if (s.isNullOrEmpty() || s.trim().isEmpty()) {
            return 0L
        }

        // Both ':' and '.' separate fields, so "1.5" is read as 1 minute 5 seconds, giving 65.
        val parts = s.split(":", ".").map { it.trim() }
        var hours = 0
        var minutes = 0
        var seconds = 0

        // Example: "1:02:03" gives 3723. Four or more parts match no branch and give 0, and a part
        // that is not a number counts as 0.
        when (parts.size) {
            1 -> seconds = parts[0].toIntOrNull() ?: 0
            2 -> {
                minutes = parts[0].toIntOrNull() ?: 0
                seconds = parts[1].toIntOrNull() ?: 0
            }
            3 -> {
                hours = parts[0].toIntOrNull() ?: 0
                minutes = parts[1].toIntOrNull() ?: 0
                seconds = parts[2].toIntOrNull() ?: 0
            }
        }
        return (hours * 3600 + minutes * 60 + seconds).toLong()
    }


    fun parseBoolean(s: String?): Boolean? {
        if (s == null) { return null }
        // Matching ignores case, so "TRUE" and "Yes" are accepted, but surrounding spaces make the
        // result null.
        return when (s.lowercase(Locale.ROOT)) {
            "1", "yes", "true" -> true
            "0", "no", "false" -> false
            else -> null
        }
    }
}
