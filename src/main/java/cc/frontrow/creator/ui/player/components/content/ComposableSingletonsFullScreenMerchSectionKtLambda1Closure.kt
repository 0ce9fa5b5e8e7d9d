/*
 * A singleton composable lambda for a lazy-list item. When the change flags and the composer both
 * allow skipping, it jumps to the end of its group. Otherwise it passes the composer and the bare
 * Modifier to a_2.d.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsFullScreenMerchSectionKtLambda1Closure :
    Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: reuse the previous output
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        a_2.d(composer, Modifier)
    }
}
