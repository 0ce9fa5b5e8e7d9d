/*
 * Same slot content as the first UpNextButtons lambda, except that it resolves a different string
 * resource ID before passing the text and the buttonLabel style to d3_2.b.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.q_2
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import resources.StringResourcesKt

internal object ComposableSingletonsUpNextButtonsKtLambda2Closure : (RowScope, Composer?, Int) -> Unit {
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skip recomposition when no parameter changed and the composer allows it
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            // When skipped, the earlier composed text stays in place and no string or typography
            // lookup happens.
            composer.skipToGroupEnd()
        } else {
            val lambda = q_2.a
            val s = StringResourcesKt.stringResource(composer, 2131952487)
            val localTypography: T0_2 = ThemeLocals.LocalTypography
            // Only the text and the style carry real values; every other argument is null, zero or
            // false.
            d3_2.b(
                s,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer!!.consume(localTypography) as AppTypography).textStyles.buttonLabel,
                composer,
                0,
                0,
                65534,
            )
        }
    }
}
