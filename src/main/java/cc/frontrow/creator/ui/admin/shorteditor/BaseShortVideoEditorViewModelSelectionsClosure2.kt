package cc.frontrow.creator.ui.admin.shorteditor

import contenttier.ContentTier
import shortvideo.editor.ShortSelectionItem
import shortvideo.editor.ShortVideoEditorSelections

/**
 * Combiner that pairs container and tier lists unchanged into one selections value; empty lists
 * pass through as they are.
 */
internal class BaseShortVideoEditorViewModelSelectionsClosure2 :
    suspend (List<ShortSelectionItem>, List<ContentTier>) -> ShortVideoEditorSelections {

    override suspend fun invoke(
        containers: List<ShortSelectionItem>,
        tiers: List<ContentTier>
    ): ShortVideoEditorSelections {
        return ShortVideoEditorSelections(
            containers = containers,
            tiers = tiers
        )
    }
}
