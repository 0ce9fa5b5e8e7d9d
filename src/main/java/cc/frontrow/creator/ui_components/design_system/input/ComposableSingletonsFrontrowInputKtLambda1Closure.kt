/*
 * Draws the error-outline icon with the content description "Email input error", tinted with the
 * theme's error colour, as a single shared object reused wherever the email input shows its error.
 */
package cc.frontrow.creator.ui_components.design_system.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

/**
 * Error icon shown in the email input, tinted with the theme's error color.
 */
@OptIn(InternalComposeApi::class)
internal object ComposableSingletonsFrontrowInputKtLambda1Closure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The 0xb mask keeps bits 0, 1 and 3: changed = 2 gives 2 and may skip, while changed = 3
        // gives 3 and always redraws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The tint is read from LocalColors on each run, so a theme change recolours the icon.
        Icon(
            Icons.Filled.ErrorOutline,
            "Email input error",
            null,
            (composer.consume(ThemeLocals.LocalColors) as ThemeColors).content.error,
            composer,
            48,
            4,
        )
    }
}
