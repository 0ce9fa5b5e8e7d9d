/*
 * Lays out one review as a centered column: an optional row of star icons, the review text, then
 * the author with the title under it. Nothing is remembered between compositions, since every
 * element comes straight from the parameters. The star row is drawn by comparing each position
 * from the minimum to the maximum rating against the given value.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.neutral300
import cc.frontrow.creator.ui_components.theme.neutral400
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The loop over RATING_MIN_VALUE..RATING_MAX_VALUE is inclusive, so these two constants together
 * fix how many star icons are drawn: five with the current values.
 */
const val RATING_MAX_VALUE = 5 // Set the maximum value for rating
const val RATING_MIN_VALUE = 1 // Set the minimum value for rating

/**
 * Every parameter has a default, so callers pass only what they have. An empty author or title
 * still emits its Text element.
 */
@Composable
fun ReviewComponent(
    modifier: Modifier = Modifier,
    review: String = "",
    rating: Float? = null,
    title: String = "",
    author: String = ""
) {
    Column(
        modifier = modifier.padding(
            horizontal = MaterialTheme.spacing.xLarge,
            vertical = MaterialTheme.spacing.large
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // star rating
        rating?.let {
            // The star row and the spacer after it exist only when rating is non-null. With null,
            // the review text opens the column.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Rating 3.5 draws stars 1 to 3 full, because none of them is greater than 3.5,
                // and stars 4 and 5 empty, so fractions round down with no partial star. Zero
                // gives five empty stars, and anything above 5 gives five full ones.
                for (i in RATING_MIN_VALUE..RATING_MAX_VALUE) {
                    // stars should fill itself until the value of rating
                    if (i > rating) {
                        // Both branches share contentDescription and tint and differ only in
                        // painter, so the spoken description gives the star's position, not
                        // whether it is filled.
                        Icon(
                            painter = painterResource(id = R.drawable.star_empty),
                            contentDescription = "star rating $i",
                            tint = MaterialTheme.colorScheme.neutral50
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.star_full),
                            contentDescription = "star rating $i",
                            tint = MaterialTheme.colorScheme.neutral50
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.size(MaterialTheme.sizing.medium))
        }
        // review
        Text(
            text = review,
            color = MaterialTheme.colorScheme.neutral300,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.size(MaterialTheme.sizing.medium))
        // author name and title
        Text(
            text = author,
            color = MaterialTheme.colorScheme.neutral300,
            style = MaterialTheme.typography.bodyLarge
        )
        // The title sits under the author in neutral400 with labelMedium.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.neutral400,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Preview
@Composable
fun ReviewComponentPreview() {
    // Only a long review is passed, so the preview shows the four-line ellipsis with no star row.
    ReviewComponent(
        review = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec euismod, nisl eget ultricies ultrices, nisl nisl aliquam nisl, nec aliquam nisl nisl nec nisl. Donec euismod, nisl eget ultricies ultrices, nisl nisl aliquam nisl, nec aliquam nisl nisl nec nisl."
    )
}
