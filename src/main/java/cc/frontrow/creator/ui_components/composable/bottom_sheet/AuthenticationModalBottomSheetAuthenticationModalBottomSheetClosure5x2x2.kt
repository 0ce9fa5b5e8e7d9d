/*
 * Builds a composable lambda that renders a ReviewComponent with contentModifier from the given
 * review, title and author, putting an empty string in place of each null.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.ReviewComponent

/**
 * The returned lambda captures these arguments, so it shows the values passed when it was built.
 */
@Suppress("FunctionName")
internal fun AuthenticationModalBottomSheetAuthenticationModalBottomSheetClosure5x2x2(
    review: String?,
    reviewAuthor: String?,
    reviewTitle: String?,
    contentModifier: Modifier,
): @Composable () -> Unit = @Composable {
    // Rating is fixed at five.
    ReviewComponent(
        modifier = contentModifier,
        review = review ?: "",
        rating = 5F,
        title = reviewTitle ?: "",
        author = reviewAuthor ?: "",
    )
}
