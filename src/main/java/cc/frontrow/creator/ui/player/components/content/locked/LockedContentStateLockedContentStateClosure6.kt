/*
 * Captures every argument of one LockedContentState call, plus two changed masks and a defaults
 * mask, so the Compose runtime can repeat the call later through this Function2; the int it
 * receives is not used.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.net.URI
import z3.ScreenContent

// Re-runs LockedContentState when its restart scope is invalidated.
internal class LockedContentStateLockedContentStateClosure6(
    private val modifier: Modifier,
    private val title: String,
    private val bottomOverlayTitle: String?,
    private val bottomOverlaySubtitle: String?,
    private val buttonTitle: String?,
    private val buttonUrl: URI?,
    private val onNavUp: () -> Unit,
    private val previewUrl: String?,
    private val onLearnMoreClick: () -> Unit,
    private val screenContent: ScreenContent?,
    private val onCalendarClick: () -> Unit,
    private val onUpgradeClicked: () -> Unit,
    private val isLoggedIn: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaultsChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Only the first mask gets its low bit set, so changed 0x10 becomes 0x11 before
        // updateChangedFlags, while changed1 goes through updateChangedFlags as is and
        // defaultsChanged passes unchanged.
        LockedContentState(
            modifier,
            title,
            bottomOverlayTitle,
            bottomOverlaySubtitle,
            buttonTitle,
            buttonUrl,
            onNavUp,
            previewUrl,
            onLearnMoreClick,
            screenContent,
            onCalendarClick,
            onUpgradeClicked,
            isLoggedIn,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultsChanged
        )
    }
}
