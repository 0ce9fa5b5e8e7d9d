/*
 * By default the visibility list holds draft, published and unlisted, while the containers and
 * nullable tiers lists start empty.
 */
package shortvideo.editor

import cc.frontrow.creator.data.model.ContentVisibility
import app.data.graphql.ContentTier

data class ShortVideoEditorSelections(
    val visibility: List<ContentVisibility> = mutableListOf(ContentVisibility.DRAFT, ContentVisibility.PUBLISHED, ContentVisibility.UNLISTED),
    val containers: List<Container> = emptyList(),
    val tiers: List<ContentTier?> = emptyList(),
)
