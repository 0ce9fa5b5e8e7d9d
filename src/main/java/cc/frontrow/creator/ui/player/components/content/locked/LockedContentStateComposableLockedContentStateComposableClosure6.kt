/*
 * Holds every argument of one LockedContentStateComposable call, including two change masks and
 * the default flags, so the Compose runtime can reissue that call unchanged when it recomposes the
 * scope. Callbacks and nullable fields are stored as passed, so a null onNavUp or previewUrl is
 * replayed as null.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.entities.PlayerContentEntity
import java.net.URI

// Restarts LockedContentStateComposable with the captured arguments on recomposition.
internal class LockedContentStateComposableLockedContentStateComposableClosure6(
    private val modifier: Modifier,
    private val title: String,
    private val bottomOverlayTitle: String?,
    private val bottomOverlaySubtitle: String?,
    private val buttonTitle: String?,
    private val buttonUrl: URI?,
    private val onNavUp: (() -> Unit)?,
    private val previewUrl: String?,
    private val onLearnMoreClick: (() -> Unit)?,
    private val screenContent: PlayerContentEntity,
    private val onCalendarClick: (() -> Unit)?,
    private val onUpgradeClicked: () -> Unit,
    private val isLoggedIn: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Only the first mask gets its lowest bit set before updateChangedFlags. changed1 is
        // normalized as is, defaultFlags passes through, and the force argument is ignored.
        LockedContentStateComposable(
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
            defaultFlags,
        )
    }
}
