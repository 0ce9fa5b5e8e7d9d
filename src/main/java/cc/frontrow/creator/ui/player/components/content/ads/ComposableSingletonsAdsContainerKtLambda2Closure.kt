package cc.frontrow.creator.ui.player.components.content.ads

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Static singleton instance of a composable lambda for [AdsContainerPadded] to enable reuse of the same lambda
 */
internal object ComposableSingletonsAdsContainerKtLambda2Closure : (Composer, Int) -> Unit {
    /**
     * Same skip rule as the full-width container: unchanged flags plus a skipping composer end the
     * group early.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Padded variant gets a modifier built from Modifier with 100 and a default mask, plus the
        // same sample texts.
        AdsContainerPadded(
            n0_2.t(Modifier, 100, 0.0f, 2),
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
