package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.ui_components.composable.pageitem.PageItemLayout
import cc.frontrow.creator.ui_components.theme.spacing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Base for container item previews; subclasses supply the layout and override hooks, and every
 * hook defaults to no extra styling or content. solsaVexProvider maps an item id to a
 * viewer-count flow and defaults to an empty flow that emits nothing.
 */
abstract class BaseContainerItemPreviewProvider(
    val solsaVexProvider: (itemId: String) -> Flow<Int> = { emptyFlow() },
) {
    abstract val layout: PageItemLayout

    /**
     * 整個 item 外面的容器 modifier
     */
    @Composable
    open fun rootContainerModifier(modifier: Modifier): Modifier = modifier

    /**
     * 縮圖和 layer 的 modifier
     */
    @Composable
    open fun thumbnailContainerModifier(): Modifier = Modifier

    /**
     * 縮圖 lock 標誌相關
     */
    @Composable
    open fun lockedContentIconModifier(): Modifier = Modifier.size(40.dp)

    /**
     * 縮圖上層左上角的 content
     */
    @Composable
    open fun ThumbnailTopStartContent(modifier: Modifier, item: PageItemContent) {
        // Padding is appended to the caller's modifier, so it applies inside whatever the caller
        // set; overriding thumbnailContentDefaultPadding changes all three corner slots at once.
        DefaultThumbnailTopStartContent(item, modifier.padding(thumbnailContentDefaultPadding()))
    }

    // Shared by the top-start, top-end and bottom-end corner slots.
    @Composable
    protected open fun thumbnailContentDefaultPadding(): Dp = MaterialTheme.spacing.large

    /**
     * 縮圖上層右上角的 content
     */
    @Composable
    open fun ThumbnailTopEndContent(modifier: Modifier, item: PageItemContent) {
        DefaultThumbnailTopEndContent(item, modifier.padding(thumbnailContentDefaultPadding()))
    }

    /**
     * 縮圖上層右下角的 content
     */
    @Composable
    open fun ThumbnailBottomEndContent(modifier: Modifier, item: PageItemContent) {
        DefaultThumbnailBottomEndContent(item, modifier.padding(thumbnailContentDefaultPadding()))
    }

    // Defaults to an unmodified Modifier, adding nothing to the side area.
    @Composable
    open fun sideContainerModifier(item: PageItemContent): Modifier {
        return Modifier
    }

    // Empty by default, so the side area shows nothing unless a subclass overrides it.
    @Composable
    open fun SideContent(item: PageItemContent) {
    }
}
