/*
 * Builds the rows of a LazyColumn for the default content-details section from a list of player
 * entities. Each entity is matched by its runtime type and drawn with its own composable, using
 * padding taken from the theme's dimens through composition locals. Every click or action handler
 * is built around the shared onAction callback, so all user events leave through that one
 * function. The object is invoked once with the LazyListScope, and the order in which it registers
 * items fixes the order of rows on screen.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import cc.frontrow.creator.ui.player.components.content.ContentHeader
import cc.frontrow.creator.ui.player.components.content.CreatorSection
import cc.frontrow.creator.ui.player.components.content.UserAccessRestrictedBanner
import cc.frontrow.creator.ui.player.components.content.ads.AdsContainer
import cc.frontrow.creator.ui.player.components.content.menu.ContentMenuComposable
import cc.frontrow.creator.ui.player.components.content.recommendedVideosContent
import cc.frontrow.creator.ui.player.entities.AccessRestrictedEntity
import cc.frontrow.creator.ui.player.entities.AdsEntity
import cc.frontrow.creator.ui.player.entities.CreatorEntity
import cc.frontrow.creator.ui.player.entities.MenuEntity
import cc.frontrow.creator.ui.player.entities.PlayerContentEntity
import cc.frontrow.creator.ui.player.entities.PlayerEntity
import cc.frontrow.creator.ui.player.entities.TitleEntity
import cc.frontrow.creator.ui_components.composable.horizontalContentPadding
import cc.frontrow.creator.ui_components.design_system.theme.LocalAppTypography
import cc.frontrow.creator.ui_components.design_system.theme.LocalThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.LocalThemeDimens
import kotlinx.coroutines.flow.Flow
import profile.UserProfile
import screenstate.ScreenState

/**
 * Captures everything the list body needs, so it can be passed wherever a LazyListScope receiver
 * lambda is expected.
 */
internal class DefaultSectionContentComposableDefaultSectionContentComposableClosure4(
    private val items: List<PlayerEntity>,
    private val recommendedVideos: ScreenState<*>,
    private val userProfile: UserProfile?,
    private val solsaVexProvider: (String) -> Flow<Int>,
    private val onAction: (ContentDetailsEvent) -> Unit,
    private val dirty: Int
) : (LazyListScope) -> Unit {
    // Section items first, recommendations only when there are items, the comments item last.
    override fun invoke(LazyColumn: LazyListScope) {
        // Adds one lazy row per entity, in list order; entity types not matched below still take a
        // row but draw nothing.
        LazyColumn.items(items) { item ->
            when (item) {
                is AdsEntity -> {
                    val modifier = Modifier.testTag("ads_container")
                    // Keyed on both onAction and the ad entity, so a new ad item gets a handler
                    // that refers to it; the other handlers below capture only onAction and are
                    // keyed on it alone.
                    val onClick = remember(onAction, item) {
                        DefaultSectionContentComposableDefaultSectionContentComposableClosure4x2x1x1(onAction, item)
                    }
                    // Requires item.ad to be non-null; each !! throws NullPointerException on a
                    // null ad before anything is drawn.
                    AdsContainer(
                        modifier,
                        onClick,
                        item.ad!!.adId,
                        item.ad!!.imageUrl,
                        item.ad!!.linkUrl,
                        item.ad!!.title,
                    )
                }
                is TitleEntity -> {
                    Text(
                        text = item.title,
                        modifier = Modifier.horizontalContentPadding()
                            .padding(top = LocalThemeDimens.current.sectionSpacing),
                        color = LocalThemeColors.current.text.primary,
                        style = LocalAppTypography.current.title.medium,
                    )
                }
                is MenuEntity -> {
                    val modifier = Modifier.horizontalContentPadding()
                        .padding(top = LocalThemeDimens.current.sectionSpacing)
                    // The menu entity is converted to menu items here, and onAction is passed
                    // through unchanged so menu choices reach the same handler.
                    ContentMenuComposable(modifier, item.menu.toMenuItems(), onAction)
                }
                is PlayerContentEntity -> {
                    val modifier = Modifier.horizontalContentPadding()
                        .padding(vertical = LocalThemeDimens.current.itemSpacing)
                    val content = item.content
                    val onClick = remember(onAction) {
                        DefaultSectionContentComposableDefaultSectionContentComposableClosure4x2x2x1(onAction)
                    }
                    ContentHeader(modifier, content, item.metadata, onClick = onClick)
                }
                is CreatorEntity -> {
                    val modifier = Modifier.horizontalContentPadding()
                        .padding(top = LocalThemeDimens.current.itemSpacing)
                    // A CreatorEntity without a creator throws NullPointerException here.
                    val creator = item.creator!!
                    // CreatorSection takes two handlers, both built from onAction and each
                    // remembered across recompositions while onAction stays the same.
                    val onCreatorAction = remember(onAction) {
                        DefaultSectionContentComposableDefaultSectionContentComposableClosure4x2x3x1(onAction)
                    }
                    val onCreatorClick = remember(onAction) {
                        DefaultSectionContentComposableDefaultSectionContentComposableClosure4x2x4x1(onAction)
                    }
                    CreatorSection(modifier, creator, onCreatorAction, onCreatorClick)
                }
                is AccessRestrictedEntity -> {
                    val modifier = Modifier.horizontalContentPadding()
                        .padding(top = LocalThemeDimens.current.itemSpacing)
                    val onClick = remember(onAction) {
                        DefaultSectionContentComposableDefaultSectionContentComposableClosure4x2x5x1(onAction)
                    }
                    UserAccessRestrictedBanner(modifier, item, onClick)
                }
                else -> {}
            }
        }
        // With an empty list no recommendations are added, so the column holds only the comments
        // row.
        if (items.isNotEmpty()) {
            // These two handlers are created from onAction on each invocation rather than
            // remembered, because this code runs in the LazyListScope builder and not in a
            // composable.
            LazyColumn.recommendedVideosContent(
                recommendedVideos,
                DefaultSectionContentComposableDefaultSectionContentComposableClosure4x3(onAction),
                userProfile,
                DefaultSectionContentComposableDefaultSectionContentComposableClosure4x4(onAction),
                solsaVexProvider,
            )
        }
        // Added unconditionally and last, so the comments row always ends the list.
        LazyColumn.item(content = CommentComponentsKt.commentsItem)
    }
}
