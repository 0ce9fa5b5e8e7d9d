package cc.frontrow.creator.components.designsystem.avatar

import spriteCachingManager.AvatarSource

/**
 * Avatar source that shows the initials of a name.
 */
data class AvatarInitialSource(val name: String) : AvatarSource() {
    /**
     * This replaces the data-class toString, so the class name does not appear; Initial(name=...)
     * is the text that logs will show.
     */
    override fun toString(): String = "Initial(name=$name)"
}
