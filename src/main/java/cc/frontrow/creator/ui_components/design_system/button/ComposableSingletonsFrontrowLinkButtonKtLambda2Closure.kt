/*
 * Wraps ButtonPreviewContent.content in ThemeLocals.provide after the usual skip check.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

/**
 * Wraps the link button preview content in the theme.
 */
internal object ComposableSingletonsFrontrowLinkButtonKtLambda2Closure : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // When changed and 0xb equals 2 and D() is true, provide is not called at all.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val runtimeHook = q_2.a
        ThemeLocals.provide(ButtonPreviewContent.content, composer, 6)
    }
}
