/*
 * Builds the default section's entries for one content item whenever the item, the selected video
 * index, the short options or the profile change. A key, a menu, the item itself, its first video
 * and a footer are all passed together in one update call on the view model's default section.
 * Live items get a footer that holds only the selected index. Other items also get the player's
 * state flow.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.ui.player.components.content.menu.MenuOptionsItem
import cc.frontrow.creator.ui.player.entities.ContentItemEntity
import cc.frontrow.creator.ui.player.entities.ContentKeyEntity
import cc.frontrow.creator.ui.player.entities.FirstVideoEntity
import cc.frontrow.creator.ui.player.entities.LiveFooterEntity
import cc.frontrow.creator.ui.player.entities.LivestreamContent
import cc.frontrow.creator.ui.player.entities.MenuEntity
import cc.frontrow.creator.ui.player.entities.PlayerContentEntity
import cc.frontrow.creator.ui.player.entities.ShortOptions
import cc.frontrow.creator.ui.player.entities.VideoFooterEntity
import profile.Profile

internal class AbstractDetailsViewModelObserveDefaultSectionUpdatesClosure2(
    private val viewModel: AbstractDetailsViewModel
) : suspend (PlayerContentEntity, Int, ShortOptions, Profile) -> Unit {

    override suspend fun invoke(
        item: PlayerContentEntity,
        selectedVideoIndex: Int,
        options: ShortOptions,
        profile: Profile
    ) {
        val isLive = item is LivestreamContent
        val videos = item.videos
        // Live content has no player state to show in the footer
        val footerItem = if (isLive) {
            LiveFooterEntity(selectedVideoIndex)
        } else {
            VideoFooterEntity(selectedVideoIndex, viewModel.player.stateFlow())
        }
        // The menu is told whether the item is live and whether it has any videos, so an empty
        // video list arrives here as false.
        val menuOptions = MenuOptionsItem(
            options.enabled,
            options.currentMaterialId,
            selectedVideoIndex,
            isLive,
            videos.isNotEmpty(),
            profile
        )
        val menuEntity = MenuEntity(menuOptions)
        // firstOrNull gives null when the item has no videos, so FirstVideoEntity can receive
        // null.
        viewModel.defaultSection.update(
            ContentKeyEntity(item.key),
            menuEntity,
            ContentItemEntity(item, false),
            FirstVideoEntity(videos.firstOrNull()),
            footerItem
        )
    }
}
