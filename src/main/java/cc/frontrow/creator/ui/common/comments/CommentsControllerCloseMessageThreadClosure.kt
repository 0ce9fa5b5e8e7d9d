/*
 * Waits delayMillis, then calls the controller's closeThread; the scope argument goes unused.
 */
package cc.frontrow.creator.ui.common.comments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommentsControllerCloseMessageThreadClosure(
    private val delayMillis: Long,
    private val controller: CommentsController
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking, so cancelling the caller's job here skips closeThread
        // entirely.
        delay(delayMillis)
        controller.closeThread()
    }
}
