/*
 * Draws a chat banner with only its top corners rounded, holding a guidelines sentence followed by
 * a bold, underlined link. The text is built as an annotated string, and the link span is added
 * through appendLink. ClickableText reports each tap as a character offset. onLinkClick maps that
 * offset and passes a string on to the caller's onClick, whose default ignores it.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import cc.frontrow.creator.R
import cc.frontrow.creator.communityGuidelinesUrl
import cc.frontrow.creator.ui.authentication.components.appendLink
import cc.frontrow.creator.ui.authentication.components.onLinkClick
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral650
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun CommunityGuideLinesContainer(
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit = {},
) {
    // The bottom corners stay square because the shape rounds only topStart and topEnd.
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.neutral650,
                shape =
                    RoundedCornerShape(
                        topStart = MaterialTheme.spacing.medium,
                        topEnd = MaterialTheme.spacing.medium,
                    ),
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val fullText = buildAnnotatedString {
            append(stringResource(R.string.livestream_chat_community_guidelines_full_text))
            // This space keeps the sentence and the link text apart; without it the last word and
            // the link would run together.
            append(" ")
            // This span covers only the link text and adds weight 600 and an underline on top of
            // the half-transparent neutral50 base style set on ClickableText.
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight(600),
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                appendLink(
                    linkText = stringResource(R.string.sign_up_screen_community_guidelines),
                    linkUrl = communityGuidelinesUrl(),
                )
            }
        }
        // ClickableText gives the offset of the tapped character, not a link. The remember block
        // keys on both fullText and onClick, so the handler is rebuilt only when the text content
        // or the callback changes and never calls a stale onClick.
        ClickableText(
            text = fullText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.xLarge,
                    vertical = MaterialTheme.spacing.medium,
                ),
            style = TextStyle(
                color = MaterialTheme.colorScheme.neutral50.copy(alpha = 0.5f),
                textAlign = TextAlign.Start,
            ),
            onClick = remember(fullText, onClick) {
                { offset ->
                    fullText.onLinkClick(offset) {
                        // This runs only when onLinkClick invokes the block, and it forwards the
                        // string it receives unchanged.
                        onClick(it)
                    }
                }
            },
        )
    }
}
