/*
 * Immutable snapshot of the short video editor's inputs; every field has a default, so a state
 * built with no arguments has no video or preview, empty text fields, no tags or placement,
 * PUBLISHED visibility and no tier.
 */
package shortvideo.editor

import androidx.compose.ui.text.input.TextFieldValue
import app.data.graphql.ContentTier
import cc.frontrow.creator.data.model.ContentVisibility
import media.Preview
import media.VideoLink

data class ShortVideoEditorState(
    val videoLink: VideoLink? = null,
    val preview: Preview? = null,
    val description: TextFieldValue = TextFieldValue(),
    val title: TextFieldValue = TextFieldValue(),
    val tags: List<String> = emptyList(),
    val placement: Container? = null,
    val visibility: ContentVisibility = ContentVisibility.PUBLISHED,
    val tier: ContentTier? = null,
)
