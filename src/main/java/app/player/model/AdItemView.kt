/*
 * Holds one ad's optional text, button and icon, plus its skip point, length and insertion time as
 * Durations.
 */
package app.player.model

import kotlin.time.Duration

internal data class AdItemView(
    val title: String?,
    val description: String?,
    val buttonUrl: String?,
    val buttonTitle: String?,
    val icon: String?,
    val skippableAt: Duration?,
    val duration: Duration,
    val promoUserFriendlyText: String,
    val insertedAt: Duration,
)
