/*
 * Shows a read-only settings value as a label above a bordered, rounded row that holds single-line
 * text and a trailing composable. One colour, chosen from the enabled flag, is passed to the
 * label, border, text and trailing slot, so they all dim together. The row responds to taps only
 * when a click handler is supplied. A preview renders two sample fields, one with a circled digit
 * and one with an info icon as the trailing content.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Verified
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.ui_components.theme.neutral400
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The value cannot be edited here; a caller that wants to change it must pass onClick and handle
 * the change elsewhere.
 */
@Composable
fun DisplayOnlyTextField(
    modifier: Modifier = Modifier,
    label: String = "",
    text: String = "",
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    trailingIcon: @Composable (color: Color) -> Unit = {
        Icon(
            modifier = Modifier,
            imageVector = Icons.Outlined.Verified,
            contentDescription = "",
            tint = it,
        )
    },
) {
    // Worked out once so the label, border, text and trailing slot always share the same colour.
    val labelColor = if (enabled) {
        MaterialTheme.colorScheme.onBackground
    } else {
        MaterialTheme.colorScheme.neutral400
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge.copy(
                color = labelColor,
            ),
        )

        // Modifier order matters: the border is drawn first, and the clip comes before clickable
        // so the ripple stays inside the rounded shape. The inner padding comes last, so the
        // padded area is part of the tap target.
        Row(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = labelColor,
                    shape = MaterialTheme.shapes.small,
                )
                .clip(MaterialTheme.shapes.small)
                .then(
                    if (onClick != null) {
                        // With no handler, an empty Modifier is used, so no click handling is
                        // added at all.
                        Modifier.clickable(onClick = onClick)
                    } else {
                        Modifier
                    },
                )
                .padding(MaterialTheme.spacing.xLarge),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text whatever width the trailing slot leaves. The single line
            // and ellipsis keep long values from pushing the icon out of the row.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium.copy(color = labelColor),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The slot gets the resolved colour as its argument, so custom content can match the
            // field's enabled state.
            trailingIcon(labelColor)
        }
    }
}

/**
 * Shows the default layout with two custom trailing slots.
 */
@Preview
@Composable
fun DisplayOnlyTextFieldPreview() {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DisplayOnlyTextField(
            label = "Language",
            text = "Engligh (Default)",
            trailingIcon = {
                Text(
                    text = "1",
                    modifier = Modifier
                        .drawBehind {
                            // drawBehind comes before padding, so size includes the 3.5dp padding.
                            // For a 24px box, the radius is 24 × 0.375 = 9px, which draws an 18px
                            // ring around the digit.
                            drawCircle(
                                color = it,
                                radius = size.minDimension * 0.375f,
                                style = Stroke(width = 1.dp.toPx()),
                            )
                        }
                        .padding(3.5.dp),
                    color = it,
                    style = MaterialTheme.typography.labelSmall,
                    textAlign = TextAlign.Center,
                )
            },
        )

        DisplayOnlyTextField(
            label = "Email *",
            text = "example@gmail.com",
            trailingIcon = {
                Icon(
                    modifier = Modifier,
                    imageVector = Icons.Outlined.Info,
                    contentDescription = "",
                    tint = it,
                )
            },
        )
    }
}
