/*
 * Draws a clickable tile with a tinted 20dp icon stacked above an optional one-line label, on a
 * Surface whose colour and click handler come from the caller. Theme spacing adds vertical padding
 * after the caller's modifier, and a preview shows a lock icon with a count on black.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * iconResId must be a drawable resource id. The default background is read from MaterialTheme at
 * call time, so it follows the surrounding theme.
 */
@Composable
fun MediaContentButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    iconTint: Color = Color.White,
    text: String? = null,
    onClickAction: () -> Unit = {},
    buttonBackgroundColor: Color = MaterialTheme.colorScheme.background,
) {
    // remember keeps the same interaction source across recompositions, so the Surface's press
    // state is not reset on each redraw.
    val source = remember { MutableInteractionSource() }

    Surface(
        onClick = onClickAction,
        modifier = modifier.padding(vertical = MaterialTheme.spacing.medium),
        color = buttonBackgroundColor,
        interactionSource = source,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = "icon",
                modifier = Modifier
                    .size(20.dp),
                colorFilter = ColorFilter.tint(iconTint),
            )

            // The spacer is drawn even when text is null, so a small gap always follows the icon.
            Spacer(modifier = Modifier.size(MaterialTheme.sizing.small))

            if (text != null) {
                Text(
                    text = text,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.W600),
                )
            }
        }
    }
}

@CreatorPreviews
@Composable
fun MediaContentButtonPreview() {
    // onClickAction is left at its default, so clicking the preview does nothing.
    MediaContentButton(
        iconResId = R.drawable.ic_lock,
        text = "37",
        buttonBackgroundColor = Color.Black,
    )
}
