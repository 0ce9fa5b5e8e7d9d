/*
 * Supplies a fixed block that takes a Color and ignores it: it only reads q_2.a, and returns early
 * when the flags and the composer allow a skip.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSettingsDisplayOnlyTextFieldKtLambda1Closure : Lambda<Unit>(3), Function3<Color, Composer, Int, Unit> {

    override fun invoke(color: Color, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 81) == 16) {
            // Example: changed = 16 allows the skip, while changed = 17 fails the mask test and
            // runs.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val composerAction = q_2.a
    }
}
