/*
 * Supplies default theme colors by passing the same r_2.i value as both arguments to
 * FrontrowColorsFactory.create.
 */
package cc.frontrow.creator.ui_components.design_system.theme

import androidx.compose.ui.graphics.r_2

internal object FrontrowThemeLocalFrontrowColorsClosure: () -> ThemeColors {
    override fun invoke(): ThemeColors {
        return FrontrowColorsFactory.create(r_2.i, r_2.i)
    }
}
