/*
 * Builds the callbacks for the tag input field: the keyboard Done action, a value-change forwarder
 * and a horizontal offset reader. On Done, the view model's input text becomes new tags. Any not
 * already present are appended, each with a hidden transition state, and the input is cleared. A
 * submit event fires if tags were added, otherwise an input event fires.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal object TagActionHandler {
    fun onImeSubmit(viewModel: AddTagViewModel): KeyboardActionScope.() -> Unit = {
        val input = viewModel.tagsStateFlow.value.input.text
        if (input.isNotBlank()) {
            viewModel.viewModelScope.launch {
                // For example, "red  blue\ngreen" splits into red, blue and green, with the empty
                // pieces between the doubled separators dropped.
                val newTags = input.split(' ', '\n').filter { it.isNotBlank() }.map { it.trim() }
                val currentTags = viewModel.tagsStateFlow.value.tags
                val unique = newTags.filter { !currentTags.contains(it) }
                if (unique.isNotEmpty()) {
                    // Tags and tagState grow by the same count and stay index-aligned, and each
                    // new state starts at false so its chip can animate in when it is later set
                    // visible.
                    viewModel.tagsStateFlow.update { curr ->
                        curr.copy(
                            tags = curr.tags + unique,
                            tagState = curr.tagState + unique.map { MutableTransitionState(false) },
                            input = TextFieldValue(),
                        )
                    }
                    viewModel.submitEvents.emit(Unit)
                } else {
                    viewModel.inputEvents.emit(Unit)
                }
            }
        }
    }

    fun onInputChange(viewModel: AddTagViewModel): (TextFieldValue) -> Unit = { viewModel.onInputChanged(it) }

    /**
     * Only the horizontal axis moves, and the float is truncated toward zero into whole pixels.
     */
    fun offset(animatable: Animatable<Float, *>): Density.() -> IntOffset = {
        val shift = animatable.value.toInt()
        IntOffset(shift, 0)
    }
}
