package shortvideo.editor

import androidx.compose.ui.text.input.B_2
import cc.frontrow.creator.data.model.ContentVisibility
import tier.Tier
import video.ContainerId
import video.ContentTier

/**
 * Placement and tier may be null when nothing is chosen.
 */
data class ShortVideoEditorState(
    val videoLink: ContainerId?,
    val preview: ContentTier,
    val description: B_2,
    val title: B_2,
    val tags: List<ContainerId>,
    val placement: Container?,
    val visibility: ContentVisibility,
    val tier: Tier?,
)
