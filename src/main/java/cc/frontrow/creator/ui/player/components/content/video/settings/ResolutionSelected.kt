/*
 * ResolutionSelected wraps the chosen resolution string as a SettingsValue, and its equality,
 * hashing and text form use only that string.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings


class ResolutionSelected(
    val value: String,
) : SettingsValue(value) {
    override fun toString(): String {
        return StringBuilder("ResolutionSelected(value=").append(value).append(")").toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResolutionSelected) {
            return false
        }
        // String equality is by content, so two selections of the same resolution text are equal.
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
