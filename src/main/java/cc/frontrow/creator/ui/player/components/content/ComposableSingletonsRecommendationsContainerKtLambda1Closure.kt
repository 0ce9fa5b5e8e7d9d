/*
 * A singleton composable lambda for a lazy-list item. Unless the change flags and the composer
 * permit skipping, it calls UserAccessRestrictedBannerPreview with the composer.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsRecommendationsContainerKtLambda1Closure :
    Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: reuse the previous output
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Zero is passed as the flag value here instead of forwarding changed.
        UserAccessRestrictedBannerKt.UserAccessRestrictedBannerPreview(composer, 0)
    }
}
