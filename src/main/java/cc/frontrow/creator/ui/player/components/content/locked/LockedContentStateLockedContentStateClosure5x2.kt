/*
 * Composable body that draws a primary content button only when both the button title and URL are
 * set, and otherwise emits nothing.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import java.net.URI

internal class LockedContentStateLockedContentStateClosure5x2(
    private val buttonTitle: String?,
    private val buttonUrl: URI?,
    private val onButtonClicked: () -> Unit,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (i and 0xB != 2 || !composer.skipping) {
            val title = buttonTitle
            val url = buttonUrl
            if (title != null && url != null) {
                // Flags are ((dirty shr 6) and 0x380) or 0xC00, so dirty 0x2000 gives 0xC80.
                ContentButtons.Primary(onButtonClicked, null, title, composer, (dirty shr 6) and 0x380 or 0xC00, 2)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
