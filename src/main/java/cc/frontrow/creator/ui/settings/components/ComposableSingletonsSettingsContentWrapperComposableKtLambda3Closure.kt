/*
 * Supplies another fixed content block on a v_2 scope; it ignores the scope, only reads q_2.a, and
 * leaves the group at once when a skip is allowed.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSettingsContentWrapperComposableKtLambda3Closure : Lambda<Unit>(3), Function3<v_2, Composer, Int, Unit> {

    override fun invoke(scope: v_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 81) == 16) {
            // Both tests must hold: matching flags with a composer that is not skipping still run
            // the block.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val composerAction = q_2.a
    }
}
