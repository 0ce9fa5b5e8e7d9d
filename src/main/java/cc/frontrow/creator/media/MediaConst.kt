/*
 * Live playback timing: a 20-second offset threshold and a 15-second target.
 */
package cc.frontrow.creator.media

import kotlin.time.Duration.Companion.seconds

val liveOffsetThreshold = 20.seconds

const val LIVE_OFFSET_TARGET_MS = 15000L
