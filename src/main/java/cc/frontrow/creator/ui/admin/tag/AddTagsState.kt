/*
 * Groups a text field value, tag strings and Boolean transition states into one immutable
 * snapshot.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.text.input.TextFieldValue

data class AddTagsState(
    val textFieldValue: TextFieldValue,
    val tags: List<String>,
    val isTagSelected: List<MutableTransitionState<Boolean>>
)
