package cc.frontrow.creator.ui.player.components.content.ads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Static singleton instance of a composable lambda for [AdsContainer] to enable reuse of the same lambda
 */
internal object ComposableSingletonsAdsContainerKtLambda1Closure : (Composer, Int) -> Unit {
    /**
     * Skips only when the single changed bit pattern says nothing is new and the composer allows
     * skipping; otherwise the ad container is composed again.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Fills the full width with fixed sample title and subtext, so output depends only on the
        // composer.
        AdsContainer(
            Modifier
                .fillMaxWidth(1f),
            null,
            "Title text here",
            "Subtext here",
            null,
            null,
            composer,
            28038,
            34,
        )
    }
}
