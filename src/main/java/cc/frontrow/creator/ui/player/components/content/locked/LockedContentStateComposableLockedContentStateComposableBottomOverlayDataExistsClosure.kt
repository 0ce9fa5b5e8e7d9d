/*
 * Decides whether any bottom-overlay content is available: true when a title or subtitle exists,
 * or when a button has both a title and a URL.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import java.net.URI

internal class LockedContentStateComposableLockedContentStateComposableBottomOverlayDataExistsClosure(
    private val bottomOverlayTitle: String?,
    private val bottomOverlaySubtitle: String?,
    private val buttonTitle: String?,
    private val buttonUrl: URI?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val exists: Boolean
        if (bottomOverlayTitle == null) {
            if (bottomOverlaySubtitle != null) {
                exists = true
            } else if (buttonTitle != null) {
                // A button title without a URL counts as no data, so a title-only button yields
                // false.
                exists = buttonUrl != null
            } else {
                exists = false
            }
        } else {
            exists = true
        }
        return exists
    }
}
