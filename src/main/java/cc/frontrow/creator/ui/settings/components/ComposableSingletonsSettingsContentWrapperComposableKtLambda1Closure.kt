/*
 * Supplies a fixed content block that takes a layout scope and draws nothing: it only reads q_2.a,
 * and returns early when the flags and the composer allow a skip.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSettingsContentWrapperComposableKtLambda1Closure : Lambda<Unit>(3), Function3<q_2, Composer, Int, Unit> {

    override fun invoke(scope: q_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 81) == 16) {
            // With changed = 17 (bit 0 set), 17 and 81 gives 17, not 16, so the block runs without
            // checking skipping.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val composerAction = androidx.compose.runtime.q_2.a
    }
}
