/*
 * Content lambda that shows the string p1 as Text in the captured style, recoloured with
 * secondaryText from the palette of the current LocalTheme value.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class BasePageContainerItemPreviewProviderDefaultDetailsContentClosure1x2x1(
    private val `$textStyle`: TextStyle,
) : (AnimatedContentScope, String, Composer?, Int) -> Unit {
    override fun invoke(
        p0: AnimatedContentScope,
        p1: String,
        p2: Composer?,
        p3: Int,
    ) {
        // p2 must be a ComposerImpl, or the cast throws. The flags passed to Text are p3 shifted
        // right by 3 and masked with 14: p3 = 112 gives 14 and p3 = 48 gives 6. The scope p0 is
        // not used.
        Text(p1, null, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null,
            `$textStyle`.copy(color = (p2 as ComposerImpl).consume(ThemeLocals
                .LocalTheme).palette.secondaryText), p2, p3 shr 3 and 14, 0,
            65534)
    }
}
