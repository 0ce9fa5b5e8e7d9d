/*
 * Supplies a fixed block that takes a Color but ignores it. It shows
 * GeneralSettingsComponents.IconContent with both flags false, a null argument and 0.0f, and it is
 * skipped when the flags and the composer allow.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.Color
import cc.frontrow.creator.ui.settings.general.components.GeneralSettingsComponents
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSettingsDisplayOnlyTextFieldKtLambda3Closure : Lambda<Unit>(3), Function3<Color, Composer, Int, Unit> {

    override fun invoke(color: Color, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 81) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val composerAction = q_2.a
        // The color is not passed on, so every caller gets the same icon content whatever tint it
        // supplies.
        GeneralSettingsComponents.IconContent(
            false,
            false,
            null,
            0.0f,
            composer,
            6,
            14
        )
    }
}
