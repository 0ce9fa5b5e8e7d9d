/*
 * PlaybackSpeed2 is a settings entry that pairs the current speed with the list of speeds offered.
 * It passes two fixed integers to SettingsIntPair, and its equality and hashing combine both
 * fields.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import java.util.ArrayList

class PlaybackSpeed2(
    val selectedValue: Float,
    val playbackSpeed: ArrayList<Float>,
) : SettingsIntPair(2131952726, 2131231563) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlaybackSpeed2) {
            return false
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which matches Float.hashCode so that equal objects hash alike.
        if (java.lang.Float.compare(selectedValue, other.selectedValue) != 0) {
            return false
        }
        if (!playbackSpeed.equals(other.playbackSpeed)) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return StringBuilder("PlaybackSpeed(selectedValue=").append(selectedValue).append(", playbackSpeed=")
            .append(playbackSpeed).append(")").toString()
    }

    /**
     * The hash is 31 * hash(selectedValue) + hash(playbackSpeed), with Int overflow wrapping; for
     * example, a speed hash of 2 and a list hash of 5 give 67.
     */
    override fun hashCode(): Int {
        val i = selectedValue.hashCode() * 31
        return playbackSpeed.hashCode() + i
    }
}
