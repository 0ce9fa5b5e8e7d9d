/*
 * Stateless composable body that, unless skipped by the changed guard, reads the avatar sizes and
 * hands an AvatarLambda2Row over them to a lazy-package call, rendering one initials avatar per
 * size.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAvatarKtLambda2Closure : Lambda(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // With changed = 0, 0 and 11 = 0, which is not 2, so the body always runs regardless of
        // D().
        if ((changed and 11) == 2 && (composer as p_2).D()) {
            (composer as p_2).a0()
        } else {
            // The same list reaches both the count and the item lookups inside AvatarLambda2Row.
            val avatarSizes = avatarSizes(composer)
            androidx.compose.foundation.lazy.c_2.c(
                null,
                null,
                null,
                false,
                null,
                androidx.compose.ui.a_2.k,
                null,
                false,
                AvatarLambda2Row(avatarSizes),
                composer,
                196608,
                223
            )
        }
    }
}
