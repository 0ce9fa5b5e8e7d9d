package cc.frontrow.creator.ui.player.components.content.video.settings

import com.google.android.gms.internal.measurement.U1_2

/**
 * The two constants passed to the parent are fixed per type; only languageFormat takes part in
 * equality.
 */
class AudioLanguage(
    val languageFormat: List<Any>,
) : SettingsIntPair(2131952723, 2131231278) {
    override fun toString(): String {
        return U1_2.q(StringBuilder("AudioLanguage(languageFormat="), languageFormat, ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AudioLanguage) {
            return false
        }
        // List equality is element-wise and depends on order, so reordered formats are not equal.
        if (languageFormat != other.languageFormat) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return languageFormat.hashCode()
    }
}
