/*
 * Lays out the up-next overlay in the player: an outer column centres an inner column holding an
 * optional progress bar, the recommended item and the action buttons. The same onPlayNextItem
 * callback goes to both the progress bar and the buttons, so either can start the next item, while
 * onCancelTimer reaches only the buttons.
 */
package cc.frontrow.creator.ui.player.components.controls.up_next

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Callers must supply upNextRecommendation, isLandscape and shouldStartUpNext; both callbacks
 * default to no-ops.
 */
@Composable
fun PlayerOverlayUpNext(
    modifier: Modifier = Modifier,
    upNextRecommendation: PlayerScreenContent,
    onPlayNextItem: () -> Unit = { },
    onCancelTimer: () -> Unit = { },
    isLandscape: Boolean,
    shouldStartUpNext: Boolean
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = MaterialTheme.spacing.xLarge)
                .fillMaxWidth(if(isLandscape) 0.5f else 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When shouldStartUpNext is false, only the progress bar is left out; the spacers,
            // item and buttons still render.
            if(shouldStartUpNext){
                UpNextProgressbar(
                    Modifier.wrapContentSize(),
                    onPlayNextItem,
                    isLandscape
                )
            }
            Spacer(modifier = Modifier.size(MaterialTheme.sizing.large))
            UpNextItem(
                Modifier.contentModifier(),
                upNextRecommendation
            )
            Spacer(modifier = Modifier.size(MaterialTheme.sizing.large))
            UpNextButtons(
                modifier = Modifier.contentModifier(),
                onCancelTimer = onCancelTimer,
                onPlayNextItem = onPlayNextItem
            )
        }
    }
}
