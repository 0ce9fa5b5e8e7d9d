/*
 * Scrolls to the end with a default spring; maxValue is read once beforehand, so the target stays
 * fixed if content grows mid-animation.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class AddTagScreenAddTagScreenShowKeyboardClosure1x1x1(
    private val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val maxValue = scrollState.maxValue
        scrollState.animateScrollTo(maxValue, SpringSpec())
    }
}
