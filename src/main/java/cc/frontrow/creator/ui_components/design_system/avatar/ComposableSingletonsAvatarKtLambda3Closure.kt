/*
 * Draws each entry of CommentComponentsEnum.allSizes as one item of a lazily composed horizontal
 * row, centered vertically; the object holds no state of its own.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Alignment
import com.google.android.gms.internal.cast.p_2

object ComposableSingletonsAvatarKtLambda3Closure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only a masked value of 2 allows skipping: changed = 6 gives 6 and 0xB = 2, while changed
        // = 3 gives 3, so the body always runs.
        if (changed and 0xB == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The value is not used
        val marker = q_2.a
        val sizes = CommentComponentsEnum.allSizes(composer)

        LazyRow(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null key, items are tracked by index, and both lambdas read the same sizes
            // list.
            items(
                sizes.size,
                null,
                ComposableSingletonsAvatarKtLambda3InvokeInlinedItemsDefaultClosure1x1x3(
                    ComposableSingletonsAvatarKtLambda3InvokeInlinedItemsDefaultClosure1x1x1,
                    sizes
                ),
                p_2.o(-632812321, true, ComposableSingletonsAvatarKtLambda3InvokeInlinedItemsDefaultClosure1x1x4(sizes))
            )
        }
    }
}
