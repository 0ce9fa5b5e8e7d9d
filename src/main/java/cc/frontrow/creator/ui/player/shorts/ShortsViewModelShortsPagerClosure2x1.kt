package cc.frontrow.creator.ui.player.shorts

import cc.frontrow.creator.data.model.video.Video
import paging.CursorItem

internal class ShortsViewModelShortsPagerClosure2x1 : suspend (CursorItem) -> Video {

    /**
     * Throws ClassCastException if the item is not a Video.
     */
    override suspend fun invoke(item: CursorItem): Video =
        item.item as Video
}
