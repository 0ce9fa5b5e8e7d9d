/*
 * Stores every argument of a single DefaultSectionContentComposable call, so invoking the object
 * replays that call with identical inputs and only a fresh composer.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.entities.PlayerEntity
import kotlinx.coroutines.flow.Flow
import profile.UserProfile
import screenstate.ScreenState

// Restarts DefaultSectionContentComposable with the arguments it was last called with.
internal class DefaultSectionContentComposableDefaultSectionContentComposableClosure5(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val isVisible: Boolean,
    private val items: List<PlayerEntity>,
    private val recommendedVideos: ScreenState<*>,
    private val solsaVexProvider: (String) -> Flow<Int>,
    private val onAction: (ContentDetailsEvent) -> Unit,
    private val userProfile: UserProfile?,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, newRoot: Int) {
        // The second parameter of invoke is ignored. The lowest bit of changed is set before the
        // value goes through updateChangedFlags, so 6 becomes 7, and defaultFlags is passed on as
        // stored.
        DefaultSectionContentComposable(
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
}
