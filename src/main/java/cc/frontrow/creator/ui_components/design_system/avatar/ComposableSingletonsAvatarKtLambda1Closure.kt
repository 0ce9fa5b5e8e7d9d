/*
 * Stateless composable body. When the guard on changed does not send it to a0, it obtains a
 * List<AvatarSize> from avatarSizes(composer). It passes a call in the compose lazy package an
 * AvatarLambda1Row over that list, so each size becomes one placeholder avatar.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAvatarKtLambda1Closure : Lambda(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // (changed and 11) == 2 needs bit 2 set and bits 1 and 8 clear: changed = 2 gives 2, but
        // changed = 3 gives 3, so the body runs.
        if ((changed and 11) == 2 && (composer as p_2).D()) {
            (composer as p_2).a0()
        } else {
            // Fetched on each run of the body, so the row is built from the list returned this
            // time.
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
                AvatarLambda1Row(avatarSizes),
                composer,
                196608,
                223
            )
        }
    }
}
