/*
 * Singleton three-argument content lambda that emits nothing. It skips its group when the masked
 * change bits equal 16 and the composer is skipping; otherwise it only reads q_2.a.
 */
package cc.frontrow.creator.ui_components.composable.vertical_video

import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsVerticalVideoScaffoldKtLambda1Closure :
    Lambda<Unit>(3), Function3<q_2, Composer?, Int, Unit> {
    override fun invoke(
        scope: q_2,
        composer: Composer?,
        changed: Int,
    ) {
        if (changed and 0x51 != 16 || !composer!!.skipping) {
        } else {
            composer.skipToGroupEnd()
            return
        }
        val content = androidx.compose.runtime.q_2.a
    }
}
