/*
 * Holds a regular button's colors, shape and optional border, and compares instances by value over
 * all six properties. When `progressTint` is not given, it defaults to `contentColor`.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.compose.ui.graphics.Color
import shapes.ButtonShape

class RegularButtonStyleData(
    val background: Color,
    val contentColor: Color,
    val iconColor: Color?,
    val progressTint: Color = contentColor,
    val shape: ButtonShape,
    val borderColor: Color? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegularButtonStyleData) return false

        return background == other.background &&
                contentColor == other.contentColor &&
                iconColor == other.iconColor &&
                progressTint == other.progressTint &&
                shape == other.shape &&
                borderColor == other.borderColor
    }

    /**
     * The six property hashes are combined in declaration order with multiplier 31. A null
     * `iconColor` or `borderColor` counts as 0, which keeps the hash consistent with `equals`.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + (iconColor?.hashCode() ?: 0)
        result = 31 * result + progressTint.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FrontrowRegularButtonStyleData(" +
                "background=$background, " +
                "contentColor=$contentColor, " +
                "iconColor=$iconColor, " +
                "progressTint=$progressTint, " +
                "shape=$shape, " +
                "borderColor=$borderColor)"
    }
}
