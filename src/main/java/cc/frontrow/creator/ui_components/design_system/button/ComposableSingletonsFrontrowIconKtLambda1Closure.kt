/*
 * Supplies a content lambda over ButtonScope that emits nothing beyond its skip check.
 */
package cc.frontrow.creator.ui_components.design_system.button

import L8.n_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import kotlin.jvm.internal.Lambda

/**
 * Empty default content slot for an icon.
 */
internal object ComposableSingletonsFrontrowIconKtLambda1Closure : Lambda<Unit>(3), n_2<ButtonScope, j_2, Int, Unit> {

    override fun invoke(buttonScope: ButtonScope, composer: j_2, changed: Int) {
        // Skips when changed and 81 equals 16 and D() is true; changed = 18 gives 16 and may skip,
        // changed = 17 gives 17 and runs.
        if ((changed and 81) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val runtimeHook = q_2.a
    }
}
