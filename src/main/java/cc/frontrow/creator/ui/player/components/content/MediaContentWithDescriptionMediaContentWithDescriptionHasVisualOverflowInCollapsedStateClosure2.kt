/*
 * Each call returns a new MutableState<Boolean> that starts at false.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MediaContentWithDescriptionMediaContentWithDescriptionHasVisualOverflowInCollapsedStateClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Nothing is cached, so every invocation gives the caller its own separate state object.
        return mutableStateOf(false)
    }
}
