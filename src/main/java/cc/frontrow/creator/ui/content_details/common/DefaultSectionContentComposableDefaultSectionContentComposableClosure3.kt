/*
 * Keeps one full set of DefaultSectionContentComposable inputs so the same call can be run again
 * later with a new Composer. The stored list, state, provider and callbacks are passed back
 * unchanged on each run.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.entities.PlayerEntity
import kotlinx.coroutines.flow.Flow
import profile.UserProfile
import state.ScreenState

// Re-runs the composable with the captured arguments on recomposition.
internal class DefaultSectionContentComposableDefaultSectionContentComposableClosure3(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val isVisible: Boolean,
    private val items: List<PlayerEntity>,
    private val recommendedVideos: ScreenState,
    private val solsaVexProvider: (String) -> Flow<Int>,
    private val onAction: (DetailsAction) -> Unit,
    private val userProfile: UserProfile,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. changed has its lowest bit set before it goes through
     * updateChangedFlags, while defaultFlags is passed on as stored.
     */
    override fun invoke(composer: Composer, unused: Int) = DefaultSectionContentComposable(
        modifier,
        listState,
        isVisible,
        items,
        recommendedVideos,
        solsaVexProvider,
        onAction,
        userProfile,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags
    )
}
