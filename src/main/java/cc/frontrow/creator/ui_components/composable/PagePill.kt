/*
 * Draws a compact, circle-shaped filter chip that pairs a remotely loaded icon with a text label,
 * and adds two previews. The caller owns the selection state. Selected only switches the label
 * weight, the icon tint and the border colour. Taps are forwarded through onClick and toggle
 * nothing here. The previews call PagePill once for each state.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.ui_components.theme.opacity60
import cc.frontrow.creator.ui_components.theme.spacing

import coil.compose.AsyncImage

/**
 * Stateless composable: selected and alpha come from the caller, so the pill changes look only
 * when the parent passes new values. Because alpha is applied to the chip's own modifier, it fades
 * the whole chip, including the icon and border.
 */
@Composable
fun PagePill(
    modifier: Modifier = Modifier,
    iconUrl: String,
    text: String,
    alpha: Float = 1f,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Both border widths are 1dp and both container colours are the same, so selected and
    // unselected pills keep the same size and fill. Only the border colour, label weight and icon
    // tint differ between the two states.
    FilterChip(
        modifier = modifier
            .height(28.dp)
            .alpha(alpha),
        selected = selected,
        label = {
            Text(
                text = text,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                )
            )
        },
        leadingIcon = {
            AsyncImage(
                model = iconUrl,
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.small)
                    .width(14.dp),
                contentDescription = "Page icon",
                colorFilter = ColorFilter.tint(
                    color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSecondary
                )
            )
        },
        onClick = onClick,
        shape = CircleShape,
        border = FilterChipDefaults.filterChipBorder(enabled = true, selected = selected,
            borderColor = MaterialTheme.colorScheme.opacity60,
            selectedBorderColor = MaterialTheme.colorScheme.primary,
            borderWidth = 1.dp,
            selectedBorderWidth = 1.dp
        ),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = Color(0xE5222222),
            labelColor = MaterialTheme.colorScheme.onSecondary,
            selectedContainerColor = Color(0xE5222222),
            selectedLabelColor = MaterialTheme.colorScheme.onSecondary
        )
    )
}

/**
 * Renders the unselected state: a normal-weight label, an onSecondary icon tint and the opacity60
 * border colour.
 */
@Preview
@Composable
fun PagePillPreview() {
    PagePill(
        iconUrl = "",
        text = "Unselected",
        selected = false
    )
}

/**
 * Renders the selected state: a semibold label, with the icon tint and the border both taken from
 * the primary colour.
 */
@Preview
@Composable
fun PagePillSelectedPreview() {
    PagePill(
        iconUrl = "",
        text = "Selected",
        selected = true
    )
}
