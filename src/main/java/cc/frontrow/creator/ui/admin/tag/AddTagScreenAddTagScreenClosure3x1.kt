/*
 * Shakes an animated float each time the view model emits a debounced input. collectLatest cancels
 * an unfinished shake when a newer input arrives, and the shake starts over.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddTagScreenAddTagScreenClosure3x1(
    private val viewModel: AddTagViewModel,
    private val shakeAnimation: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.debouncedInputs.collectLatest {
            // Shake back and forth, then settle at rest.
            repeat(11) { iteration ->
                val direction = if (iteration % 2 == 0) 5f else -5f
                shakeAnimation.animateTo(direction, spring(stiffness = 100000f))
            }
            shakeAnimation.animateTo(0f)
        }
    }
}
