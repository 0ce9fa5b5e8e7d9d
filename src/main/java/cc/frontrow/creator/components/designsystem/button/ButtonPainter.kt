/*
 * Two kinds of button icon, a drawable id or an image URL, behind one sealed interface, so a when
 * over a painter must cover both.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.annotation.DrawableRes

/**
 * An icon drawn in a button, from a drawable resource or from an image URL.
 */
sealed interface ButtonPainter {
    /**
     * False when there is nothing to draw; the icon and its spacing are then left out.
     */
    fun isVisible(): Boolean
}

data class ResourceButtonPainter(@DrawableRes val resId: Int?) : ButtonPainter {
    override fun isVisible(): Boolean = resId != null
}

data class UrlButtonPainter(val url: String?) : ButtonPainter {
    /**
     * A null, empty or whitespace-only URL counts as invisible, while the resource case only
     * checks for null.
     */
    override fun isVisible(): Boolean = !url.isNullOrBlank()
}
