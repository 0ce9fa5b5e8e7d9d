/*
 * Draws the given text in the accent colour from LocalColors with the caption2 style from
 * LocalTypography. Both are passed to d3_2.b, and the remaining arguments are fixed values.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.animation.f_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import cc.frontrow.creator.ui_components.design_system.theme.LocalColors
import cc.frontrow.creator.ui_components.design_system.theme.LocalTypography

/**
 * Static singleton instance of a composable lambda for [FullscreenLivestreamChatSection] to enable reuse of the same lambda
 */
internal object ComposableSingletonsFullscreenLivestreamChatSectionKtLambda1Closure :
    (f_2, String, Composer, Int) -> Unit {
    override fun invoke(wheelAnimationScope: f_2, text: String, composer: Composer, changed: Int) {
        val style = composer.consume(LocalTypography).caption.caption2
        // The flags passed on are changed shifted right by 3 and masked with 0xe, which moves bits
        // 4 to 6 down to bits 1 to 3. For example, a changed of 48 gives 6.
        d3_2.b(
            text,
            null,
            composer.consume(LocalColors).basic.accent,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            (changed shr 3) and 0xe,
            0,
            65530,
        )
    }
}
