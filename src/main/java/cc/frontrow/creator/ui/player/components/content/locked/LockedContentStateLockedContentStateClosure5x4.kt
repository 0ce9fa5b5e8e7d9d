/*
 * Composable body that emits a primary content button wired to onButtonClicked, but only if
 * buttonTitle and buttonUrl are both non-null.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import java.net.URI

internal class LockedContentStateLockedContentStateClosure5x4(
    private val buttonTitle: String?,
    private val buttonUrl: URI?,
    private val onButtonClicked: () -> Unit,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless (i and 0xB) equals 2 while the composer is skipping; i = 2 while
        // skipping jumps to the group end.
        if (i and 0xB != 2 || !composer.skipping) {
            val title = buttonTitle
            val url = buttonUrl
            if (title != null && url != null) {
                ContentButtons.Primary(onButtonClicked, null, title, composer, (dirty shr 6) and 0x380 or 0xC00, 2)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
