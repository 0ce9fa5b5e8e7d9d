/*
 * Answers whether the bottom overlay has anything to show: a title, a subtitle, or a button with
 * both a title and a URL.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import java.net.URI

internal class LockedContentStateLockedContentStateBottomOverlayDataExistsClosure(
    private val bottomOverlayTitle: String?,
    private val bottomOverlaySubtitle: String?,
    private val buttonTitle: String?,
    private val buttonUrl: URI?
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // A button title without a URL, and no title or subtitle, gives false.
        return bottomOverlayTitle != null || bottomOverlaySubtitle != null || (buttonTitle != null && buttonUrl != null)
    }
}
