/*
 * Shows suggested user mentions as a rounded, bordered list, one row per mention with a small
 * avatar and the user name, and reports the tapped mention to the caller.
 * SuggestedMentionsComposable lays out the rows lazily and hands its callback unchanged to each
 * UserMentionComposable, which calls it with that row's own mention. The caller owns the list and
 * decides what a selection does; no state is kept here.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.data.model.comment.SuggestedUserMention
import cc.frontrow.creator.ui_components.composable.ProfilePictureWithFirstLetter
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.overlay15
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * With the default no-op callback, taps do nothing. An empty list produces no rows.
 */
@Composable
fun SuggestedMentionsComposable(
    modifier: Modifier = Modifier,
    suggestedMentions: List<SuggestedUserMention>,
    onMentionSelected: (SuggestedUserMention) -> Unit = {},
) {
    // The border is applied after the background, so it draws on top of the fill, and both use the
    // same small shape.
    LazyColumn(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.neutral500,
                shape = MaterialTheme.shapes.small,
            )
            .border(
                width = 1.dp,
                shape = MaterialTheme.shapes.small,
                color = MaterialTheme.colorScheme.overlay15,
            ),
    ) {
        // No key is given, so rows are identified by position: reordering the list rebinds
        // existing rows by index.
        items(suggestedMentions) { mention ->
            UserMentionComposable(
                mention = mention,
                onClick = onMentionSelected,
            )
        }
    }
}

@Composable
private fun UserMentionComposable(
    modifier: Modifier = Modifier,
    mention: SuggestedUserMention,
    onClick: (SuggestedUserMention) -> Unit = {},
) {
    // Because clickable comes before padding, the whole padded row is the touch target and ripple
    // area, not just the inner content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(mention) }
            .padding(MaterialTheme.spacing.xLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfilePictureWithFirstLetter(
            modifier = Modifier.size(16.dp),
            userName = mention.userName,
        )
        // weight(1f) gives the name whatever width the 16dp avatar leaves. With softWrap off and a
        // single line, a long name ends in an ellipsis instead of wrapping or widening the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = MaterialTheme.spacing.small),
            text = mention.userName,
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * Renders five sample mentions with the default no-op callback.
 */
@Preview
@Composable
private fun UserMentionSComposablePreview() {
    SuggestedMentionsComposable(
        suggestedMentions = listOf(
            SuggestedUserMention("1", "some_name1"),
            SuggestedUserMention("2", "some_name2"),
            SuggestedUserMention("3", "some_name3"),
            SuggestedUserMention("4", "some_name4"),
            SuggestedUserMention("5", "some_name5"),
        ),
    )
}
