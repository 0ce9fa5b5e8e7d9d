package cc.frontrow.creator.components.designsystem.button

import androidx.compose.ui.graphics.Color

/**
 * A custom style describing how a frontrow button looks.
 * @param backgroundColor the color to be used in the background of the button.
 * @param contentColor the color to be applied to the content inside the button.
 * @param borderColor the color of the button's border, or null for none.
 */
class CustomButtonStyle(val backgroundColor: Color, val contentColor: Color, val borderColor: Color? = null) : FrontrowButtonStyle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CustomButtonStyle &&
                backgroundColor == other.backgroundColor &&
                contentColor == other.contentColor &&
                borderColor == other.borderColor
    }

    /**
     * The hash is built field by field in the same order as equals compares them.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        // A null border adds 0, so null and a colour hashing to 0 land on the same value.
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        // the icon color is always null here
        result = 31 * result
        return result
    }

    /**
     * The icon colour is printed as a fixed null, since this style has no icon colour field.
     */
    override fun toString(): String {
        return "Custom(" +
                "backgroundColor=$backgroundColor, " +
                "contentColor=$contentColor, " +
                "borderColor=$borderColor, " +
                "iconColor=null)"
    }
}
