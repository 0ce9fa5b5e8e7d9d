/*
 * Builds the Compose pieces of the shorts player: a thumbnail with an optional loading overlay, a
 * bottom sheet around the description list, a title and subtitle column with an optional
 * locked-content indicator, a top bar, and a bottom overlay that places the title column beside a
 * vertical action list. Callers own the state and pass in values and callbacks. The only state
 * kept here is a remembered list state and an interaction source. ShortActionsSection composes
 * VideoTitleSection itself, and both it and SectionTitle report taps through a (ShortMenuAction)
 * -> Unit callback. The two BoxScope functions must be called inside a Box because they align
 * their children against it.
 */
package cc.frontrow.creator.ui.player.shorts.components

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.credentials.w_2
import androidx.work.t
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.BottomSheet
import cc.frontrow.creator.components.composable.DrawableState
import cc.frontrow.creator.components.composable.HorizontalTopBar
import cc.frontrow.creator.components.composable.horizontalScreenPadding
import cc.frontrow.creator.ui.details.common.NoOpMenuAction
import cc.frontrow.creator.ui.player.components.content.locked.LockedContentIndicator
import cc.frontrow.creator.ui.player.components.content.locked.LockedContentState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.google.firebase.b_2
import expandable.ExpandableContent
import loading.LoadingIndicatorSize
import menu.ActionItem
import app.player.model.LikeState
import app.player.model.VideoItem
import org.joda.convert.j_2
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import util.thumbnailUrlOptimizeForDeviceOrDefault

/**
 * Shows the thumbnail and, while isLoading is true, a centered loading indicator on top of it.
 */
@Composable
fun BoxScope.ShortThumbnail(
    modifier: Modifier,
    thumbnailUrl: String,
    isLoading: Boolean,
) {
    // The URL variant is chosen from the full display width of Resources.getSystem(), not from the
    // size this modifier gives the image, so a 1080-pixel-wide screen passes 1080 to the helper
    // however small the image is drawn. FIT on the request and ContentScale.Fit on display keep
    // the whole frame visible, and a failed load shows the broken-image drawable.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(
                thumbnailUrlOptimizeForDeviceOrDefault(
                    Resources.getSystem().displayMetrics.widthPixels,
                    thumbnailUrl
                ) ?: ""
            )
            .scale(Scale.FIT)
            .build(),
        contentDescription = "player thumbnail",
        modifier = modifier,
        error = w_2.E(R.drawable.ic_image_broken_24px),
        contentScale = ContentScale.Fit
    )

    // Drawn after the image so it sits on top; it is centered and fills the whole parent Box.
    if (isLoading) {
        j_2.i(
            Modifier
                .align(Alignment.Center)
                .fillMaxSize(),
            LoadingIndicatorSize(LocalSpacing.current.xxLarge, LocalSpacing.current.xLarge)
        )
    }
}

@Composable
fun ShortDescriptionSection(
    modifier: Modifier,
    contentModifier: Modifier,
    onScrollChange: (LazyListState) -> Unit,
    content: VideoItem,
    onClose: () -> Unit,
) {
    // The list state is remembered here rather than inside ShortDescriptionContent, so the same
    // instance drives the list and is handed to onScrollChange.
    val listState = rememberLazyListState()
    // Keyed on Unit, the effect starts once when the section enters composition and is not
    // restarted by later recompositions, even if a new onScrollChange is passed.
    LaunchedEffect(Unit, ShortDescriptionSectionShortDescriptionSectionClosure2x1(onScrollChange, listState))
    // Dismissing the sheet calls onClose, which is the only use of that callback here.
    BottomSheet(
        modifier,
        b_2.X(currentComposer, dictionary.R.string.shorts_content),
        Modifier
            .horizontalScreenPadding()
            .padding(bottom = LocalSpacing.current.medium),
        false,
        true,
        onDismissRequest = onClose,
    ) {
        // contentModifier styles the content inside the sheet, while modifier is applied to the
        // sheet itself.
        ShortDescriptionContent(contentModifier, listState, content)
    }
}

@Composable
fun VideoTitleSection(
    modifier: Modifier,
    videoTitle: String,
    subtitle: String?,
    onClick: () -> Unit,
    lockedContentState: LockedContentState?,
) {
    Column(modifier = modifier) {
        // A null locked state skips the indicator, so the title starts the column.
        if (lockedContentState != null) {
            LockedContentIndicator(
                Modifier
                    .fillMaxWidth()
                    .padding(start = LocalSpacing.current.small, bottom = LocalSpacing.current.large),
                lockedContentState.canPurchase,
                lockedContentState.feeAmount,
                lockedContentState.feeCurrency,
            ) {
                LockedContentBadge(lockedContentState)
            }
        }

        // The clickable has no indication and its own remembered interaction source, so tapping
        // the title area calls onClick with no ripple.
        Column(
            modifier = Modifier
                .horizontalScreenPadding()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
        ) {
            // title
            Text(
                text = videoTitle,
                color = LocalColors.current.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.default.sStrongTight,
            )

            // subtitle
            if (!subtitle.isNullOrEmpty()) {
                // The subtitle starts collapsed to one line with no expand label and receives the
                // same onClick as the title. A null or empty subtitle skips it entirely.
                ExpandableContent(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = LocalSpacing.current.small),
                    text = subtitle,
                    style = LocalTypography.current.default.sRegular.copy(color = LocalColors.current.text.primary),
                    initiallyExpanded = false,
                    collapsedMaxLines = 1,
                    expandLabel = null,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Top bar whose background, action button and title text depend on the title and on enabled.
 */
@Composable
fun SectionTitle(
    modifier: Modifier,
    title: String?,
    enabled: Boolean,
    onAction: (ShortMenuAction) -> Unit
) {
    // A title gets a filled background, an empty one stays transparent
    val backgroundColor = if (!title.isNullOrBlank()) {
        LocalColors.current.background.neutral.strong
    } else {
        Color.Transparent
    }
    // actionButton is null when enabled is true, so the menu button is shown only when enabled is
    // false; enabled is also passed to the title text.
    HorizontalTopBar(
        modifier = modifier
            .background(backgroundColor, RectangleShape)
            .statusBarsPadding(),
        actionButton = if (enabled) null else {
            { ShortMenuActionButton(onAction) }
        },
        title = { SectionTitleText(title, enabled) },
        centerTitle = false,
    )
}

/**
 * Bottom overlay anchored to the parent Box's bottom edge above the navigation bar; adActions
 * defaults to drawing nothing.
 */
@Composable
fun BoxScope.ShortActionsSection(
    uiState: VideoItem,
    likeStateHolder: LikeState,
    isOptionButtonEnabled: Boolean = false,
    displaySubscriptionsCount: Int,
    lockedContentState: LockedContentState? = null,
    onAction: (ShortMenuAction) -> Unit,
    adActions: @Composable () -> Unit = {},
    onDescriptionClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .align(Alignment.BottomCenter)
            .navigationBarsPadding()
    ) {
        // weight(1f) gives the row the column height left over after adActions is measured.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Bottom
        ) {
            // When isOptionButtonEnabled is true the row stays empty, with neither title nor
            // actions; the default false shows both.
            if (isOptionButtonEnabled.not()) {
                // The title box takes the width beside the action list and its full height, so the
                // title sits at its bottom-start corner.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    VideoTitleSection(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.BottomStart)
                            .padding(bottom = LocalSpacing.current.large),
                        videoTitle = uiState.title,
                        subtitle = uiState.description,
                        onClick = onDescriptionClick,
                        lockedContentState = lockedContentState,
                    )
                }

                val isLiked = likeStateHolder.isLiked
                val hasNoLinks = uiState.links.isEmpty()
                // The list is rebuilt on each recomposition in a fixed order: like, subscriptions,
                // links when present, the item from b_2.U(), then one more for non-owners. For
                // example, an owner's video with no links gives three items.
                val actions = ArrayList<ActionItem>()
                val likeCount = likeStateHolder.likeCount
                // The last argument is true only for a positive count: a like count of 0 passes
                // false, while 3 passes true.
                actions.add(b_2.M(isLiked, likeCount, likeCount > 0))
                actions.add(b_2.p(false, displaySubscriptionsCount, displaySubscriptionsCount > 0))
                // The negation means this item is added only when uiState.links has at least one
                // entry.
                if (!hasNoLinks) {
                    actions.add(b_2.V())
                }
                actions.add(b_2.U())
                if (!uiState.isOwner) {
                    // Non-owners get an extra item whose action is NoOpMenuAction.Default.
                    actions.add(
                        ActionItem(
                            DrawableState(2131231580),
                            b_2.X(currentComposer, 2131952731),
                            LocalColors.current.icon.primary,
                            NoOpMenuAction.Default,
                            false,
                            2131952719,
                        )
                    )
                }
                // Every item goes into one vertical list that reports taps through onAction.
                t.a(actions = actions, onAction = onAction, orientation = Orientation.Vertical)
            }
        }

        // Called after the row, so this content sits at the bottom of the column, below the title
        // and actions.
        adActions()
    }
}
