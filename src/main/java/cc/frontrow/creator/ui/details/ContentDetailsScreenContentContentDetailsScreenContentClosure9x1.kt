/*
 * Listens to the view model's comment events and shows an alert for each one. It is a suspend
 * function value that takes a coroutine scope, so it runs as a coroutine block for as long as its
 * caller keeps it alive.
 */
package cc.frontrow.creator.ui.details

import android.content.Context
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.ui.player.components.content.createCommentEventAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.ui.theme.FrontrowColorTokens

/**
 * Shows an alert for every comment event that has one.
 */
internal class ContentDetailsScreenContentContentDetailsScreenContentClosure9x1(
    private val viewModel: PlayerContentDetailsViewModel,
    private val context: Context,
    private val frontrowColors: FrontrowColorTokens,
    private val snackbarHostState: FrontrowAlertState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an older event, including a pending show, once a
        // newer event arrives.
        viewModel.commentsDelegate.commentEvents().collectLatest { event ->
            createCommentEventAlert(event, context.resources, frontrowColors)?.let {
                snackbarHostState.show(it)
            }
        }
    }
}
