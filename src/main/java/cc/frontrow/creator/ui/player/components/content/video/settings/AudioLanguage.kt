/*
 * AudioLanguage is a settings entry that holds a list of audio language formats. It passes two
 * fixed integers to SettingsIntPair, and its equality, hashing and text form all depend on that
 * list alone.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings


class AudioLanguage(
    val languageFormat: List<Any>,
) : SettingsIntPair(2131952723, 2131231278) {
    override fun toString(): String {
        return StringBuilder("AudioLanguage(languageFormat=").append(languageFormat).append(")").toString()
    }

    /**
     * Two AudioLanguage objects with equal lists are equal, because every instance passes the same
     * SettingsIntPair integers.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AudioLanguage) {
            return false
        }
        if (languageFormat != other.languageFormat) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return languageFormat.hashCode()
    }
}
