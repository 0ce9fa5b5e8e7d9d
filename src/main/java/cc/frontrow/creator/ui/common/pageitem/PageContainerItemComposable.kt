package cc.frontrow.creator.ui.common.pageitem

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.ui.common.pageitem.provider.BaseContainerItemPreviewProvider
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.composable.ContentLockType
import cc.frontrow.creator.ui_components.composable.pageitem.PageContainerItemTemplateComposable
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Composable for displaying a page content container item.
 *
 * @param item : Data model item to render in the composable
 * @param lockType : [ContentLockType] indicating what type of locked content icon should be applied
 * @param provider : The [BaseContainerItemPreviewProvider] containing modifiers and composable lambdas respective to the current screen size
 * @param onClick: Lambda to execute on composable click
 */
@Composable
fun PageContainerItemComposable(
    modifier: Modifier = Modifier,
    item: PageItemContent,
    lockType: ContentLockType,
    provider: BaseContainerItemPreviewProvider,
    onClick: (item: PageItemContent) -> Unit = {}
) {
    // Every modifier and slot lambda comes from the provider, so differences between screen sizes
    // belong there and this function stays the same for all of them. The thumbnail URL is sized to
    // the screen width less the xLarge horizontal spacing.
    PageContainerItemTemplateComposable(
        modifier = provider.rootContainerModifier(modifier = modifier),
        layout = provider.layout,
        thumbnailContainerModifier = provider.thumbnailContainerModifier(),
        thumbnailUrl = ResizableImageUrlProvider.screenWidthNoPadding(
            imageUrl = item.thumbnailUrl,
            horizontalPadding = MaterialTheme.spacing.xLarge
        ),
        // No progress when the item is not a video or its duration is unknown
        playbackProgress = if (item is Video) {
            // The progress is the last playback position divided by the duration. Both values must
            // use the same unit. A null duration yields null, never a default of zero.
            item.duration?.let { duration ->
                (item.lastPlaybackPosition / duration).toFloat()
            }
        } else {
            // Only Video items carry playback data, so every other PageItemContent passes null
            // here.
            null
        },
        lockedContentIconModifier = provider.lockedContentIconModifier(),
        contentLockType = lockType,
        thumbnailTopStartContent = { alignModifier ->
            provider.ThumbnailTopStartContent(alignModifier, item)
        },
        thumbnailTopEndContent = { alignModifier ->
            provider.ThumbnailTopEndContent(alignModifier, item)
        },
        thumbnailBottomEndContent = { alignModifier ->
            provider.ThumbnailBottomEndContent(alignModifier, item)
        },
        sideContainerModifier = provider.sideContainerModifier(item),
        sideContent = {
            provider.SideContent(item)
        },
        onClick = {
            onClick(item)
        }
    )
}
