/*
 * Draws a count badge for a live chat preview, and only when the preview's count is positive. The
 * text is the formatted count followed by "+". Its colors, padding and typography are read from
 * the theme's composition locals, and the usual skip check runs first.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import cc.frontrow.creator.ui.player.entities.LiveChatPreviewData
import cc.frontrow.creator.ui_components.design_system.theme.LocalColors
import cc.frontrow.creator.ui_components.design_system.theme.LocalDimens
import cc.frontrow.creator.ui_components.design_system.theme.LocalTypography
import shapes.BadgeShapes
import strings.countString

internal class MediaCommentsPreviewComposableLiveChatPreviewClosure2(
    private val preview: LiveChatPreviewData
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composer1: Int) {
        if ((composer1 and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // A count of 0 or less draws nothing, so no badge shows for an empty chat. Example: a
        // count of 100 shows the formatted 100 followed by "+".
        if (preview.count > 0) {
            val composerImpl = composer as ComposerImpl
            // The order matters: clip comes first so the rectangle background is cut to the badge
            // shape. Padding comes last, so the text sits inset within the colored area.
            val modifier = Modifier
                .clip(BadgeShapes.badge)
                .background(composerImpl.consume(LocalColors).background.surface.badge, RectangleShape)
                .padding(
                    composerImpl.consume(LocalDimens).horizontalPadding,
                    composerImpl.consume(LocalDimens).verticalPadding
                )
            // The text color and text style come from the same theme locals as the badge
            // background, so the badge follows the active theme.
            Text(
                countString(composer, preview.count) + "+",
                modifier,
                composerImpl.consume(LocalColors).text.primary,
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
                composerImpl.consume(LocalTypography).body.badge,
                composer,
                0,
                0,
                65528
            )
        }
    }
}
