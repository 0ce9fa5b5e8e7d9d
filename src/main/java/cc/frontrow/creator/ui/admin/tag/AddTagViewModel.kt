/*
 * Holds the tag editor's state in one MutableStateFlow and turns raw text edits into tags.
 * onInputChanged clears blank input, splits text containing a space or line break into new tags,
 * and otherwise just stores the edit. After a split it emits on two shared flows, a 150 ms
 * debounced input stream and a submit stream, which the screen collects. Each new tag is appended
 * together with an unselected MutableTransitionState, so tags and isTagSelected stay the same
 * length.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddTagViewModel(
    initialTags: List<String> = emptyList(),
) : ViewModel() {

    /**
     * Starts with one unselected transition state per initial tag, keeping the two lists aligned
     * from the start.
     */
    internal val tagsStateFlow = MutableStateFlow(
        AddTagsState(
            textFieldValue = TextFieldValue(""),
            tags = initialTags,
            isTagSelected = List(initialTags.size) { MutableTransitionState(false) },
        )
    )

    val tags = tagsStateFlow.asStateFlow()

    /** Emits each time typed text has been turned into tags */
    private val inputEvents = MutableSharedFlow<Unit>()

    /**
     * shareIn with Eagerly starts collecting when the view model is built and keeps no replay, so
     * an event that no screen is collecting is lost.
     */
    @OptIn(FlowPreview::class)
    val debouncedInputs = inputEvents.debounce(150L).shareIn(viewModelScope, SharingStarted.Eagerly)

    private val submitEvents = MutableSharedFlow<Unit>()
    val submitEventFlow = submitEvents.asSharedFlow()

    fun onInputChanged(value: TextFieldValue) {
        val text = value.text

        // The blank check comes first, so input such as three spaces clears the field and adds no
        // tag.
        if (text.isBlank()) {
            // if the text is blank, clear the text input
            tagsStateFlow.update { state ->
                state.copy(
                    textFieldValue = TextFieldValue("", TextRange.Zero),
                )
            }

        } else {
            // Only space and newline split; "foo bar" becomes tags foo and bar, while a tab stays
            // part of the text.
            if (text.contains(" ") || text.contains("\n")) {
                // if the text contains a space or line break, convert it to tags
                convertToTags(text)
            } else {
                // otherwise only update the text input
                tagsStateFlow.update { state ->
                    state.copy(
                        textFieldValue = value,
                    )
                }
            }
        }
    }

    private fun convertToTags(text: String) {
        // Launched because emit suspends; the state update runs before both emits.
        viewModelScope.launch {
            // Empty pieces from runs of separators are dropped, so "a  b\nc" gives [a, b, c];
            // duplicates such as "a a" still give two tags.
            val newTags = text.split(" ", "\n").filter { it.isNotBlank() }
            tagsStateFlow.update { state ->
                state.copy(
                    textFieldValue = TextFieldValue(),
                    tags = state.tags + newTags,
                    isTagSelected = state.isTagSelected + newTags.map { MutableTransitionState(false) },
                )
            }
            // Input events feed the debounced shake, and submit events trigger the screen's scroll
            // to the bottom.
            inputEvents.emit(Unit)
            submitEvents.emit(Unit)
        }
    }
}
