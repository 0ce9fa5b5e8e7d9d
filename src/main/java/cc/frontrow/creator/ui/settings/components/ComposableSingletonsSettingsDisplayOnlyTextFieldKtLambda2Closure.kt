/*
 * Draws the display-only icon from SettingsIcons in the given tint, indented by the theme's start
 * padding. The color is the only input whose change is checked: its change bits decide whether the
 * group may be skipped, and they are passed on to T0_2.b with the icon, a null second argument and
 * the padded modifier.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import icons.SettingsIcons
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSettingsDisplayOnlyTextFieldKtLambda2Closure : Lambda<Unit>(3), Function3<Color, Composer, Int, Unit> {

    override fun invoke(color: Color, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the tint color changed since the last composition.
        if ((dirty and 14) == 0) {
            // Example: changed = 16 with an unchanged color gives 18, which passes the test below;
            // a new color gives 20, and 20 and 91 is 16, so the icon is drawn again.
            dirty = dirty or if (composer.changed(color.value.toLong())) 4 else 2
        }
        if ((dirty and 91) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val composerAction = q_2.a
        val icon = SettingsIcons.displayOnlyIcon()
        val modifier: Modifier = Modifier
        // The start padding is read from the current ThemeDimens on every run, not stored.
        val localDimens = ThemeLocals.LocalDimens
        // dirty shl 9 and 7168 moves the color's bits from 1 to 3 up to 10 to 12, the slot of the
        // fourth argument; 48 adds fixed bits for the constant null second argument.
        androidx.compose.material3.T0_2.b(
            icon,
            null,
            androidx.compose.foundation.layout.a_2.D(
                modifier,
                (composer.consume(localDimens) as ThemeDimens).startPadding,
                0.0f,
                0.0f,
                0.0f,
                14
            ),
            color.value.toLong(),
            composer,
            dirty shl 9 and 7168 or 48,
            0
        )
    }
}
