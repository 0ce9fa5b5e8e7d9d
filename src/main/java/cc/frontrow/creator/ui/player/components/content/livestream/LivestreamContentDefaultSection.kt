/*
 * Lays out the information area of a livestream as one top-aligned column: the title, a button
 * row, a description holding a line of dot-separated facts that depends on the stream's state, an
 * optional product card, a chat entry and recommendations. LivestreamContentDefaultSection takes
 * all data and callbacks from its caller and passes them down to the child composables. The
 * private helpers keep no state of their own and only read the PlayerScreenContent.Livestream they
 * are given. DotSeparatedProperties uses livestreamState to pick one of four fact lines, and the
 * chat entry's expand button calls the same onExpandComments callback as the button row.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.player.components.content.MediaContentRowWithButtons
import cc.frontrow.creator.ui.player.components.content.MediaContentWithDescription
import cc.frontrow.creator.ui.player.components.content.ProductsComposable
import cc.frontrow.creator.ui.player.components.content.RecommendationsContainer
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.utils.toShortenedString
import cc.frontrow.creator.ui_components.composable.DotSeparatedComposables
import cc.frontrow.creator.ui_components.composable.SeeAllContentComposable
import cc.frontrow.creator.ui_components.composable.animation.WheelAnimation
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.backgroundHigh
import cc.frontrow.creator.ui_components.theme.errorStrong
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textQuarternary
import cc.frontrow.creator.ui_components.theme.textSecondary

/**
 * Stateless entry point: every value shown comes from the parameters. Most callbacks default to
 * no-ops, but onShopExpanded has no default, so every caller must supply it. commentsCount feeds
 * both the button row and the chat badge, so the two always show the same number.
 */
@Composable
fun LivestreamContentDefaultSection(
    modifier: Modifier = Modifier,
    content: PlayerScreenContent.Livestream,
    likedByMe: Boolean,
    likeCount: Int,
    onLiked: () -> Unit = {},
    onExpandComments: () -> Unit = {},
    onMore: () -> Unit = {},
    onShare: () -> Unit = {},
    onShopExpanded: () -> Unit,
    commentsCount: Int,
    product: Product?,
    onProductClick: (Product) -> Unit = {},
    recommendedVideos: ScreenState<List<PlayerScreenContent.Recommendation>>,
    onRecommendedVideoClicked: (String, PageItemType) -> Unit = { _, _ -> }
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = content.title,
            modifier = Modifier
                .contentModifier()
                .padding(top = MaterialTheme.spacing.xLarge),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))

        // The arguments are positional apart from isLivestream, so their order must match the
        // callee's parameter list; swapping onShare and onMore here would wire each button to the
        // other action.
        MediaContentRowWithButtons(
            Modifier.contentModifier(),
            likedByMe,
            likeCount,
            commentsCount,
            onLiked,
            onExpandComments,
            onShare,
            onMore,
            isLivestream = true
        )

        Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))

        // The trailing lambda fills the description's slot with the state-dependent fact line, so
        // the description never needs to know about livestreamState.
        MediaContentWithDescription(
            Modifier.contentModifier(),
            content
        ) {
            DotSeparatedProperties(content)
        }

        Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))

        // When product is null, both the card and its trailing spacer are skipped, so the gap
        // between the description and the chat entry stays a single large spacer instead of two.
        if (product != null) {
            ProductsComposable(
                Modifier.contentModifier(),
                product,
                onProductClick,
                onShopExpanded
            )
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))
        }

        //                Details View
        LivestreamDetailsChatComposable(
            modifier = Modifier.contentModifier(),
            onExpandComments = onExpandComments,
            chatCount = commentsCount
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))
        // The ScreenState is passed through unchanged, so loading and failure states are handled
        // by RecommendationsContainer, not here.
        RecommendationsContainer(
            Modifier.contentModifier(),
            recommendedVideos,
            onRecommendedVideoClicked
        )
    }
}

/**
 * Chat entry built from SeeAllContentComposable: a localized title, a count badge in the badge
 * slot and an expand button in the actions slot that calls onExpandComments.
 */
@Composable
private fun LivestreamDetailsChatComposable(
    modifier: Modifier = Modifier,
    onExpandComments: () -> Unit,
    chatCount: Int
) {
    SeeAllContentComposable(
        modifier = modifier,
        title = stringResource(id = R.string.chat_section_title),
        badge = {
            if (chatCount > 0) {
                // The badge is drawn only for counts above zero, so zero or negative counts show
                // no badge. Its text is whatever toShortenedString returns for the count, with a
                // plus sign appended; the clip comes before background and padding, so the fill is
                // cut to a circle around the padded text.
                Text(
                    text = chatCount.toShortenedString() + "+",
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.errorStrong)
                        .padding(
                            horizontal = MaterialTheme.spacing.medium,
                            vertical = MaterialTheme.spacing.small
                        ),
                    color = MaterialTheme.colorScheme.textSecondary,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        },
        actions = {
            TextButton(
                onClick = onExpandComments,
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.colorScheme.neutral50.copy(alpha = 0.05f),
                    contentColor = MaterialTheme.colorScheme.neutral50
                )
            ) {
                // The icon is the only content of the button, so the button's size follows the
                // icon plus the text-button padding.
                Icon(
                    painter = painterResource(id = R.drawable.ic_expand),
                    contentDescription = null
                )
            }
        }
    )
}

@Composable
private fun DotSeparatedProperties(livestream: PlayerScreenContent.Livestream) {
    // Only LIVE, CANCELED and ENDED have their own branch; every other value of livestreamState,
    // including any constant added later, falls through to the upcoming layout.
    when (livestream.livestreamState) {
        LivestreamState.LIVE -> LiveDotSeparatedProperties(livestream)
        LivestreamState.CANCELED -> CancelledDotSeparatedProperties()
        LivestreamState.ENDED -> EndedDotSeparatedProperties(livestream)
        else -> UpcomingDotSeparatedProperties(livestream)
    }
}

@Composable
private fun LiveDotSeparatedProperties(livestream: PlayerScreenContent.Livestream) {
    // Two items: the friendly date, then an animated count taken from solsaVex next to the
    // watching label. DotSeparatedComposables places a separator dot between the items.
    DotSeparatedComposables(
        composables = listOf(
            {
                Text(
                    text = livestream.userFriendlyDate,
                    color = MaterialTheme.colorScheme.textQuarternary,
                    style = MaterialTheme.typography.labelLarge
                )
            },
            {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The trailing lambda is empty, so the animation gets no extra content; the
                    // label is a separate Text placed after a small spacer.
                    WheelAnimation(number = livestream.solsaVex) {}
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
                    Text(
                        text = stringResource(id = R.string.livestream_watching),
                        color = MaterialTheme.colorScheme.textQuarternary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        )
    )
}

@Composable
private fun CancelledDotSeparatedProperties() {
    // listOf with a single trailing lambda builds a one-element list, so a cancelled stream shows
    // only the cross icon, with no date and no separator dot.
    DotSeparatedComposables(
        composables = listOf {
            Icon(
                painter = painterResource(id = R.drawable.cross_circle),
                contentDescription = null
            )
        }
    )
}

@Composable
private fun EndedDotSeparatedProperties(livestream: PlayerScreenContent.Livestream) {
    // Like the live layout, but the count is totalViews and the label is a plural resource instead
    // of a fixed string.
    DotSeparatedComposables(
        composables = listOf(
            {
                Text(
                    text = livestream.userFriendlyDate,
                    color = MaterialTheme.colorScheme.textQuarternary,
                    style = MaterialTheme.typography.labelLarge
                )
            },
            {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the animated number is inside this Row; the spacer and label below are
                    // siblings of the Row, emitted directly into the second slot.
                    WheelAnimation(number = livestream.totalViews) {}
                }

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))

                // The plural form is chosen from totalViews, and no format arguments are passed,
                // so the label carries only the word form while the number itself comes from the
                // WheelAnimation above.
                Text(
                    text = pluralStringResource(
                        id = R.plurals.views_unformatted,
                        livestream.totalViews
                    ),
                    color = MaterialTheme.colorScheme.textQuarternary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        )
    )
}

@Composable
private fun UpcomingDotSeparatedProperties(livestream: PlayerScreenContent.Livestream) {
    // Same two-item layout as the live branch: the date first, then the count with the waiting
    // label instead of the watching one.
    DotSeparatedComposables(
        composables = listOf(
            {
                Text(
                    text = livestream.userFriendlyDate,
                    color = MaterialTheme.colorScheme.textQuarternary,
                    style = MaterialTheme.typography.labelLarge
                )
            },
            {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Upcoming streams reuse solsaVex, paired with the waiting label, as the
                    // count of people waiting.
                    WheelAnimation(number = livestream.solsaVex) {}

                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))

                    Text(
                        text = stringResource(id = R.string.livestream_waiting),
                        color = MaterialTheme.colorScheme.textQuarternary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        )
    )
}

/**
 * Design-time preview only; it calls the public section with fixed sample data.
 */
@Preview(showBackground = true)
@Composable
fun MediaContentDefaultSectionPreview() {
    // The copied scheme sets background to black and onBackground to white, so the title, which
    // uses onBackground, shows white text.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            background = Color.Black,
            onBackground = Color.White
        )
    ) {
        // livestreamState is CANCELED, so the preview shows the icon-only fact line; product is
        // non-null, so the product card is shown; and recommendations are left in the Loading
        // state.
        LivestreamContentDefaultSection(
            Modifier.background(MaterialTheme.colorScheme.backgroundHigh),
            content = PlayerScreenContent.Livestream(
                "123",
                "12",
                title = "Title Placeholder",
                hasUpnextData = false,
                livestreamState = LivestreamState.CANCELED,
                scheduledTime = "October 17, 2021 at 4:18 PM PT",
                pricing = "Free",
                solsaVex = 124,
                totalViews = 54313,
                audioUrl = "",
                hlsUrl = "",
            ),
            likedByMe = true,
            likeCount = 236,
            commentsCount = 24,
            product = Product(
                productId = "awhwfhhw",
                name = "TAG Path",
                description = "Short Descriptionnn",
                thumbnailId = "WWAAAAAAAA",
                price = "250"
            ),
            recommendedVideos = ScreenState.Loading()
        )
    }
}
