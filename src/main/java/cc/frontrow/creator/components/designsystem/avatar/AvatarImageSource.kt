package cc.frontrow.creator.components.designsystem.avatar

import spriteCachingManager.AvatarSource

/**
 * Avatar source that loads an image from a URL.
 */
data class AvatarImageSource(val url: String) : AvatarSource() {
    /**
     * This replaces the data-class toString, so the class name does not appear; Image(url=...) is
     * the text that logs will show.
     */
    override fun toString(): String = "Image(url=$url)"
}
