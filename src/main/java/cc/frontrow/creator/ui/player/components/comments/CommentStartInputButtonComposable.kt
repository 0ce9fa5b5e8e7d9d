package cc.frontrow.creator.ui.player.components.comments

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.util.FeatureFlagUtil
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.composable.ProfilePictureWithFirstLetter
import cc.frontrow.creator.ui_components.composable.markdown.MarkdownText
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.MentionsFormatter
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral650
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textTertiary

/**
 * With every default left in place, the text is empty and the profile is null, so the row shows
 * only the hint string and no avatar.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
fun CommentStartInputButtonComposable(
    modifier: Modifier = Modifier,
    text: String = "",
    @StringRes hint: Int = R.string.comment_add_label,
    profile: UserProfile? = null,
    onClick: () -> Unit = {},
    mentions: List<UserMentionUiModel> = listOf(),
) {
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.neutral500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 1dp line uses neutral650 against the neutral500 column background.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.neutral650,
        )

        // This Box takes its size from the row, which lets the overlay's matchParentSize cover
        // exactly the padded row without making it any larger.
        Box(
            modifier =
                Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.xLarge),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            ) {
                // When the profile is null, no avatar is drawn and the text starts right at the
                // row's padding.
                profile?.run {
                    // Falls back from displayName to username and then to an empty string, so a
                    // null displayName with username "sam" gives "sam".
                    val name = displayName ?: username ?: ""
                    // The same 20.dp sets the drawn size and is passed to
                    // ResizableImageUrlProvider.bestFit together with profileImage.
                    ProfilePictureWithFirstLetter(
                        Modifier
                            .size(20.dp),
                        ResizableImageUrlProvider.bestFit(
                            profileImage,
                            20.dp,
                        ),
                        name,
                    )
                }
                // maxLines = 1 keeps the preview to a single line. MentionsFormatter is built with
                // the mentions list and the profile's username, and FeatureFlagUtil is constructed
                // anew on every recomposition.
                MarkdownText(
                    modifier =
                    Modifier.fillMaxWidth(),
                    markdown =
                    text
                        .ifEmpty {
                            // The hint resource is read only when the text is empty, and it is
                            // then passed as markdown in place of the text.
                            stringResource(hint)
                        },
                    textStyle =
                    MaterialTheme.typography.bodyMedium.copy(
                        color =
                        if (text.isEmpty()) {
                            // The colour uses the same emptiness check as the markdown, so the
                            // hint is drawn in the tertiary tone and real text in neutral50.
                            MaterialTheme.colorScheme.textTertiary
                        } else {
                            MaterialTheme.colorScheme.neutral50
                        },
                    ),
                    maxLines = 1,
                    preFormatter =
                    MentionsFormatter.default(
                        supportMentions =
                        FeatureFlagUtil("thechosen").supportMentions,
                        currentUserName = profile?.username,
                        mentions = mentions,
                    ),
                )
            }
            // remember keeps one interaction source across recompositions. Because indication is
            // null, taps give no visual feedback.
            val interactionSource =
                remember {
                    MutableInteractionSource()
                }
            // Transparent overlay that makes the whole row clickable
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .matchParentSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick,
                    ),
            )
        }
    }
}

/**
 * At 375dp wide with empty text, the hint is shown, and displayName "User" supplies the avatar's
 * name.
 */
@Preview(widthDp = 375)
@Composable
@Suppress("ktlint:standard:function-naming")
private fun CommentStartInputButtonPreviewComposable() {
    CommentStartInputButtonComposable(
        text = "",
        hint = R.string.comment_add_label,
        profile =
        UserProfile(
            userId = "",
            displayName = "User",
            subscriptionStatus = null,
        ),
    )
}
