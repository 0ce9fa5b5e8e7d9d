/*
 * Composable lambda that shows Composables.ExpandableDescription with fixed placeholder text. Its
 * modifier is built by a_2.z from Modifier and the theme's contentPadding, which is read from
 * LocalDimens.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ExpandableDescriptionLambda1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            val slot = q_2.a
            val modifier = Modifier
            val dimensLocal = ThemeLocals.LocalDimens
            // contentPadding is read again on each run that is not skipped, and the cast to
            // ThemeDimens throws if the local holds another type.
            Composables.ExpandableDescription(
                androidx.compose.foundation.layout.a_2.z(
                    modifier,
                    (composer.consume(dimensLocal) as ThemeDimens).contentPadding
                ),
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla nec odio",
                null,
                composer,
                48,
                4,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
