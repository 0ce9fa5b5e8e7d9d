/*
 * Suspend closure that combines a container list and a content-tier list into one editor
 * selections value, without filtering or reordering either list.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import app.data.graphql.ContentTier
import shortvideo.editor.Container
import shortvideo.editor.ShortVideoEditorSelections

internal class BaseShortVideoEditorViewModelSelectionsClosure2 :
    suspend (List<Container>, List<ContentTier?>) -> ShortVideoEditorSelections {

    /**
     * Null entries in tiers are passed through as given.
     */
    override suspend fun invoke(
        containers: List<Container>,
        tiers: List<ContentTier?>
    ): ShortVideoEditorSelections {
        return ShortVideoEditorSelections(
            containers = containers,
            tiers = tiers
        )
    }
}
