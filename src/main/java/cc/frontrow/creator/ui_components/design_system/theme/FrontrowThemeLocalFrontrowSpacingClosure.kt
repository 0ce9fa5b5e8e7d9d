/*
 * Supplies default spacing, building a new ThemeDimens on every call.
 */
package cc.frontrow.creator.ui_components.design_system.theme

internal object FrontrowThemeLocalFrontrowSpacingClosure: () -> ThemeDimens {
    override fun invoke(): ThemeDimens {
        return ThemeDimens()
    }
}
