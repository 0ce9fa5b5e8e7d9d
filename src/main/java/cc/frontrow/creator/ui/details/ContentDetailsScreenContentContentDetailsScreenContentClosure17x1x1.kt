/*
 * Suspending block that copies the content-scrolled flag into the default-section-scrolled state.
 * It reads the value once per run, so the copy changes only when the block runs again.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure17x1x1(
    private val contentScrolled: State<Boolean>,
    private val defaultSectionScrolled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        defaultSectionScrolled.value = contentScrolled.value
    }
}
