/*
 * Draws a discount badge: white SemiBold text formatted from the home_percent_off string resource
 * with the given percentage. The modifier chain clips to a rounded shape of sizing.small. It then
 * draws a 1.dp opacityLight15 outline in that same shape, fills with brandAccent200 and pads the
 * text.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.brandAccent200
import cc.frontrow.creator.ui_components.theme.opacityLight15
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun PageItemProductDiscountComposable(
    modifier: Modifier = Modifier,
    discountPercent: Int
) {
    // The clip runs first, so the plain rectangular background is cut to the rounded corners.
    // Border sits before background in the chain, so the outline is drawn over the fill.
    // discountPercent is passed straight in as the format argument, with no range check. The color
    // argument takes precedence over any colour in the labelLarge style.
    Text(
        modifier = modifier
            .clip(RoundedCornerShape(MaterialTheme.sizing.small))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.opacityLight15,
                shape = RoundedCornerShape(MaterialTheme.sizing.small)
            )
            .background(color = MaterialTheme.colorScheme.brandAccent200)
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = 6.dp
            ),
        text = stringResource(id = cc.frontrow.creator.R.string.home_percent_off, discountPercent),
        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.W600),
        color = Color.White
    )
}

/**
 * Renders the badge with discountPercent 28 inside xLarge padding.
 */
@Composable
private fun PageItemProductDiscountPreviewComposable() {
    PageItemProductDiscountComposable(
        modifier = Modifier.padding(MaterialTheme.spacing.xLarge),
        discountPercent = 28
    )
}
