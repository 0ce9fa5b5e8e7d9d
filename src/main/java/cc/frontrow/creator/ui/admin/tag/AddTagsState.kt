package cc.frontrow.creator.ui.admin.tag

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Holds the tag editor's text field value alongside the tags and a per-tag state list.
 */
data class AddTagsState(
    val input: TextFieldValue,
    val tags: List<Tag>,
    val tagState: List<TagState>
)
