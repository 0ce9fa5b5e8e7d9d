/*
 * Supplies default typography, building a new AppTypography on every call.
 */
package cc.frontrow.creator.ui_components.design_system.theme

internal object FrontrowThemeLocalFrontrowTypographyClosure: () -> AppTypography {
    override fun invoke(): AppTypography {
        return AppTypography()
    }
}
