/*
 * A singleton composable lambda with no item scope. Unless skipping is allowed, it composes
 * UserAccessRestrictedBanner with a fixed message and the modifier that n0_2.e returns for
 * Modifier and 1.0f.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsUserAccessRestrictedBannerKtLambda1Closure :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: reuse the previous output
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        UserAccessRestrictedBannerKt.UserAccessRestrictedBanner(390, 2, composer, n0_2.e(Modifier, 1.0f), "Available for Popcorn Aficionado! subscribers.", null)
    }
}
