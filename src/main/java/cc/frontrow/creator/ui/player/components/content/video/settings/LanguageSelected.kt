/*
 * LanguageSelected wraps a chosen PlayerListener as a SettingsValue and overrides the inherited
 * value property.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import player.PlayerListener

class LanguageSelected(
    override val value: PlayerListener,
) : SettingsValue(value) {

    /**
     * Equality, hashing and toString all go through the PlayerListener's own equals, hashCode and
     * toString, so two wrappers around equal listeners are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LanguageSelected) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "LanguageSelected(value=" + value + ")"
    }
}
