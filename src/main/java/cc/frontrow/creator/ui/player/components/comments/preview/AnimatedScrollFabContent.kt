/*
 * Supplies the content of an AnimatedVisibility as an object instead of a lambda. The class is
 * itself a composable function on AnimatedVisibilityScope, so Compose calls invoke with that scope
 * whenever the button is shown or hidden. invoke builds a modifier that slides the button in and
 * out and renders GoToBottomFAB. The button's click launches a scroll of listState back to the
 * first item in scrollRequests.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.components.composable.GoToBottomFAB
import cc.frontrow.creator.components.composable.GoToBottomFABDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.LocalSpacing

class AnimatedScrollFabContent(
    val scrollRequests: CoroutineScope,
    val listState: LazyListState,
    // 0 shows the button pointing to the top, any other value uses the default direction.
    val variant: Int,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(animatedScope: AnimatedVisibilityScope) {
        when (variant) {
            0 -> {
                val modifier =
                    with(animatedScope) {
                        Modifier
                            .padding(bottom = LocalSpacing.current.small)
                            .animateEnterExit(
                                enter = slideInVertically { it },
                                exit = slideOutVertically { it },
                            )
                    }
                GoToBottomFAB(
                    modifier = modifier,
                    direction = GoToBottomFABDirection.TOP,
                    onClick = { scrollRequests.launch { listState.animateScrollToItem(0) } },
                )
            }
            else -> {
                val modifier =
                    with(animatedScope) {
                        Modifier
                            .padding(bottom = LocalSpacing.current.small)
                            .animateEnterExit(
                                enter = slideInVertically { it },
                                exit = slideOutVertically { it },
                            )
                    }
                // Same slide and same scroll target as the 0 branch; only the arrow direction
                // falls back to the button's default.
                GoToBottomFAB(
                    modifier = modifier,
                    onClick = { scrollRequests.launch { listState.animateScrollToItem(0) } },
                )
            }
        }
    }

}
