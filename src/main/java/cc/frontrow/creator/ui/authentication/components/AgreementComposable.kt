/*
 * Builds the sign-up agreement sentence as an annotated string with three underlined, semibold
 * links and shows it as centered, clickable text. appendLink tags each link's characters with its
 * URL. When the text is tapped, onLinkClick maps the tapped character offset back to that URL and
 * hands it to onUrlClick. The two helpers depend on each other: a tap resolves to a URL only
 * because appendLink put an annotation over exactly that link's characters.
 */
package cc.frontrow.creator.ui.authentication.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import cc.frontrow.creator.R
import cc.frontrow.creator.communityGuidelinesUrl
import cc.frontrow.creator.privacyPolicyUrl
import cc.frontrow.creator.termsUrl
import cc.frontrow.creator.ui_components.theme.neutral400

@Composable
fun AgreementComposable(
    modifier: Modifier = Modifier,
    onUrlClick: (String) -> Unit = {},
) {
    val agreementText =
        buildAnnotatedString {
            // The trailing space keeps the lead-in text from running into the first link.
            append("${stringResource(R.string.sign_up_screen_agreement)} ")

            withStyle(
                style =
                    SpanStyle(
                        fontWeight = FontWeight.W600,
                        textDecoration = TextDecoration.Underline,
                    ),
            ) {
                appendLink(
                    linkText = stringResource(R.string.sign_up_screen_terms_of_service),
                    linkUrl = termsUrl(),
                )
            }
            // The comma directly follows the first link, and a single space comes before the next
            // one.
            append("${stringResource(R.string.comma)} ")
            withStyle(
                style =
                    SpanStyle(
                        fontWeight = FontWeight.W600,
                        textDecoration = TextDecoration.Underline,
                    ),
            ) {
                appendLink(
                    linkText = stringResource(R.string.sign_up_screen_privacy_policy),
                    linkUrl = privacyPolicyUrl(),
                )
            }
            // Spaces on both sides, because the conjunction sits between two link texts.
            append(" ${stringResource(R.string.and)} ")
            withStyle(
                style =
                    SpanStyle(
                        fontWeight = FontWeight.W600,
                        textDecoration = TextDecoration.Underline,
                    ),
            ) {
                appendLink(
                    linkText = stringResource(R.string.sign_up_screen_community_guidelines),
                    linkUrl = communityGuidelinesUrl(),
                )
            }
        }
    val agreementStyle =
        MaterialTheme.typography.labelLarge.copy(
            color = MaterialTheme.colorScheme.neutral400,
            textAlign = TextAlign.Center,
        )

    // Each tap yields a character offset; a tap on plain text finds no annotation, so no callback
    // fires.
    ClickableText(
        text = agreementText,
        modifier = modifier,
        style = agreementStyle,
        onClick = { offset -> agreementText.onLinkClick(offset) { url -> onUrlClick(url) } },
    )
}

// The URL doubles as the annotation tag and value so a click can resolve it.
fun AnnotatedString.Builder.appendLink(
    linkText: String,
    linkUrl: String,
) {
    pushStringAnnotation(tag = linkUrl, annotation = linkUrl)
    append(linkText)
    // Popping ends the annotation, so text appended afterwards is not tagged with this URL.
    pop()
}

fun AnnotatedString.onLinkClick(
    offset: Int,
    onClick: (String) -> Unit,
) {
    // A zero-width range at the offset returns the annotations covering that character. Only the
    // first is used, and none means onClick is not called.
    getStringAnnotations(start = offset, end = offset)
        .firstOrNull()
        ?.also { onClick(it.item) }
}
