/*
 * Draws the text of the select/deselect-all button. It picks one of two string resources depending
 * on whether any option is selected, then renders that text with the theme's primary text color
 * and button style. The flag is fixed when the object is constructed, and the bottom sheet builds
 * a new label each time it composes.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.text.font.u_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import cc.frontrow.creator.ui_components.design_system.theme.ThemeTypography

import resources.StringResources

internal class ToggleAllLabel(
    private val areThereAnyOptionsSelected: Boolean,
) : (i0_2, j_2, Int) -> Unit {
    override fun invoke(textButton: i0_2, composer: j_2, flags: Int) {
        // skip when nothing changed and the composer can reuse the previous result
        if ((flags and 0x51) == 16) {
            // With the mask 0x51, flags 16 pass this check, while flags 17 or 80 do not.
            val impl = composer as p_2
            if (impl.D()) {
                impl.a0()
                return
            }
        }

        val composerChange = q_2.a
        // label string depends on whether any option is currently selected
        val text = StringResources.stringResource(composer, if (areThereAnyOptionsSelected) 2131951649 else 2131951661)
        val colorsLocal = ThemeLocals.colors
        val impl = composer as p_2
        val color = (impl.l(colorsLocal) as ThemeColors).text.primary
        // Both theme lookups cast the value of the local, so a provider of another type throws
        // ClassCastException.
        val style = (impl.l(ThemeLocals.typography) as ThemeTypography).body.button
        // Unlike the title text, this call passes no modifier and supplies u_2.j as its sixth
        // argument.
        d3_2.b(
            text, null, color, 0L, null, u_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 196608, 0, 65498,
        )
    }

}
