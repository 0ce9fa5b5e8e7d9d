package cc.frontrow.creator.ui.player.components.content.video.settings

import com.google.android.gms.internal.measurement.U1_2

/**
 * Only videoFormat decides equality; the parent constants are the same for every instance.
 */
class Resolution(
    val videoFormat: List<Any>,
) : SettingsIntPair(2131952729, 2131231572) {
    override fun toString(): String {
        return U1_2.q(StringBuilder("Resolution(videoFormat="), videoFormat, ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Resolution) {
            return false
        }
        // Element-wise, order-sensitive list comparison.
        if (videoFormat != other.videoFormat) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return videoFormat.hashCode()
    }
}
