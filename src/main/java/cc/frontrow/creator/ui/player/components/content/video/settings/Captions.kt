/*
 * Captions is a settings entry that holds a list of caption language formats. It passes two fixed
 * integers to SettingsIntPair, and its equality, hashing and text form use only that list.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings


class Captions(
    val languageFormat: List<Any>,
) : SettingsIntPair(2131952708, 2131231318) {
    override fun toString(): String {
        return StringBuilder("Captions(languageFormat=").append(languageFormat).append(")").toString()
    }

    /**
     * Equality compares the lists element by element, so two separately built Captions objects
     * with the same formats count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Captions) {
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
