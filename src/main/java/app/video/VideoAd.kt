/*
 * Holds a video ad's id, its optional texts, button and icon, and its skip, length and insertion
 * Durations.
 */
package app.video

import kotlin.time.Duration

data class VideoAd(
    val id: String,
    val title: String?,
    val description: String?,
    val buttonUrl: String?,
    val buttonTitle: String?,
    val icon: String?,
    val skippableAt: Duration?,
    val duration: Duration,
    val insertAt: Duration
)
