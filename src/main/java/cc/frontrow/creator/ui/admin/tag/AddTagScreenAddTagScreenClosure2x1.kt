/*
 * Suspends for 100 milliseconds, then calls showKeyboard once; cancelling the caller during the
 * delay skips the call entirely.
 */
package cc.frontrow.creator.ui.admin.tag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class AddTagScreenAddTagScreenClosure2x1(
    private val showKeyboard: () -> Job,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        showKeyboard()
    }
}
