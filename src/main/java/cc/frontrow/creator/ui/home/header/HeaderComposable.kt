/*
 * Draws a header as a cropped full-size image, with an optional draft badge and an overlay column
 * of label, title, description and a row of link buttons on top. The overlay's place in the box,
 * its vertical arrangement and its horizontal alignment are each picked from the
 * HeaderOverlayFormat by the three private mapping functions below, so any new format value must
 * be handled in all three. A button tap cleans its link and hands it to tryOpenUrl, together with
 * an error message built from that same link.
 */
package cc.frontrow.creator.ui.home.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.header.HeaderOverlayButton
import cc.frontrow.creator.data.model.header.HeaderOverlayFormat
import cc.frontrow.creator.ui.utils.sanitizelink
import cc.frontrow.creator.ui.utils.tryOpenUrl
import cc.frontrow.creator.ui_components.composable.pageitem.LabelDraft
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing
import coil.compose.AsyncImage

@Composable
fun HeaderComposable(
    modifier: Modifier = Modifier,
    imageUrl: String,
    overlayFormat: HeaderOverlayFormat,
    overlayTitle: String?,
    overlayLabel: String?,
    overlayDescription: String?,
    buttons: List<HeaderOverlayButton>,
    visibility: ContentVisibility,
) {
    // Read here during composition because the button onAction lambdas run later, outside
    // composable scope, where LocalContext cannot be read.
    val context = LocalContext.current
    val uriHandle = LocalUriHandler.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first so it sits beneath the badge and the overlay; Crop fills the whole box and
        // trims the image edges instead of leaving empty bands.
        AsyncImage(
            model = imageUrl,
            contentDescription = "Header Image",
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )

        // The badge is only shown for draft content and is pinned to the top-left corner above the
        // image.
        if (visibility.isDraft) {
            LabelDraft(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(MaterialTheme.spacing.medium)
            )
        }

        // The column spans the full height and 70% of the width inside the padding. Because of
        // fillMaxHeight, the box alignment mostly sets the horizontal side, and
        // verticalArrangement sets where the text sits. For RIGHT_ALIGN, the column is anchored at
        // BottomEnd and its children stack at the bottom, aligned to the end.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.spacing.xLarge,
                    vertical = MaterialTheme.spacing.xxxLarge,
                )
                .fillMaxHeight()
                .fillMaxWidth(
                    fraction = 0.7f,
                )
                .align(overlayAlignment(overlayFormat)),
            verticalArrangement = overlayContentVerticalArrangement(
                overlayFormat = overlayFormat,
            ),
            horizontalAlignment = overlayContentHorizontalAlignment(
                overlayFormat = overlayFormat,
            )
        ) {
            // A null field leaves out its Text entirely, but an empty string still lays out an
            // empty line.
            if (overlayLabel != null) {
                Text(
                    text = overlayLabel,
                    color = MaterialTheme.colorScheme.neutral50,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.2.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            if (overlayTitle != null) {
                Text(
                    text = overlayTitle,
                    color = MaterialTheme.colorScheme.neutral50,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 30.8.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // This spacer is always added, even when the title and description are both null.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
            if (overlayDescription != null) {
                Text(
                    text = overlayDescription,
                    color = MaterialTheme.colorScheme.neutral50,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 19.2.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Gaps go only between buttons, so three buttons get two xLarge spacers and none
                // at either end.
                buttons.forEachIndexed { index, button ->
                    if (index > 0) {
                        Spacer(modifier = Modifier.width(MaterialTheme.spacing.xLarge))
                    }

                    // A null title becomes an empty label rather than hiding the button.
                    HeaderOverlayButtonComposable(
                        icon = button.icon,
                        text = button.title ?: "",
                        type = button.type,
                        onAction = {
                            button.link?.also { link ->
                                if (link.isNotBlank()) {
                                    // A null or blank link makes the tap do nothing. The link is
                                    // cleaned once and reused, so the error message shows exactly
                                    // the string that could not be opened.
                                    val sanitizedLink = sanitizelink(link, context.resources)
                                    tryOpenUrl(
                                        sanitizedLink,
                                        context,
                                        context.getString(
                                            R.string.no_activity_error_message,
                                            sanitizedLink,
                                        )
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * The when has no else branch, so adding an enum value stops compilation until it is mapped here.
 * Both side formats anchor to a bottom corner, and only CENTER centers in both directions.
 */
private fun overlayAlignment(
    overlayFormat: HeaderOverlayFormat,
): Alignment {
    return when (overlayFormat) {
        HeaderOverlayFormat.LEFT_ALIGN -> Alignment.BottomStart

        HeaderOverlayFormat.CENTER -> Alignment.Center

        HeaderOverlayFormat.RIGHT_ALIGN -> Alignment.BottomEnd
    }
}

/**
 * LEFT_ALIGN and RIGHT_ALIGN both push the content to the bottom of the full-height column, so
 * only CENTER places it vertically mid-way.
 */
private fun overlayContentVerticalArrangement(
    overlayFormat: HeaderOverlayFormat,
): Arrangement.Vertical {
    return when (overlayFormat) {
        HeaderOverlayFormat.LEFT_ALIGN -> Arrangement.Bottom

        HeaderOverlayFormat.CENTER -> Arrangement.Center

        HeaderOverlayFormat.RIGHT_ALIGN -> Arrangement.Bottom
    }
}

/**
 * Lines up the children inside the column with the side the column is anchored to, so text and
 * buttons hug the same edge.
 */
private fun overlayContentHorizontalAlignment(
    overlayFormat: HeaderOverlayFormat,
): Alignment.Horizontal {
    return when (overlayFormat) {
        HeaderOverlayFormat.LEFT_ALIGN -> Alignment.Start

        HeaderOverlayFormat.CENTER -> Alignment.CenterHorizontally

        HeaderOverlayFormat.RIGHT_ALIGN -> Alignment.End
    }
}

/**
 * Uses an empty image URL and no buttons, so only the text overlay shows, and PUBLISHED visibility
 * so no draft badge appears.
 */
@Preview(showBackground = true)
@Composable
fun HeaderComposablePreview() {
    HeaderComposable(
        imageUrl = "",
        overlayFormat = HeaderOverlayFormat.LEFT_ALIGN,
        overlayTitle = "Title",
        overlayLabel = "LABEL",
        overlayDescription = "DESCRIPTION ....",
        buttons = emptyList(),
        visibility = ContentVisibility.PUBLISHED,
    )
}
