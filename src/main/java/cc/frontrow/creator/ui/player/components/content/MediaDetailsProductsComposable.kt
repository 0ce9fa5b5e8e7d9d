/*
 * Shows one product under a "featured merch" title, handing the title, the product row and a "see
 * all" text button to SeeAllContentComposable. Tapping the product calls onProductClick with the
 * same product passed in, and the button calls onExpand. Both callbacks default to doing nothing.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.ui.shop.components.ProductComposable
import cc.frontrow.creator.ui_components.composable.SeeAllContentComposable
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The caller's modifier goes only to the outer SeeAllContentComposable. The product row starts
 * from a fresh Modifier with large start, end and bottom padding, so outer modifiers do not reach
 * it.
 */
@Composable
fun ProductsComposable(
    modifier: Modifier,
    product: Product,
    onProductClick: (Product) -> Unit = {},
    onExpand: () -> Unit = {}
) {
    // The button background is neutral50 at alpha 0.05, a faint tint behind a label drawn in full
    // neutral50.
    SeeAllContentComposable(
        modifier = modifier,
        title = stringResource(
            id = R.string.featured_merch
        ),
        content = {
            ProductComposable(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.large,
                    end = MaterialTheme.spacing.large,
                    bottom = MaterialTheme.spacing.large
                ),
                product = product,
                onProductClick = { onProductClick(product) }
            )
        },
        buttonContent = {
            TextButton(
                onClick = onExpand,
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.colorScheme.neutral50
                        .copy(alpha = 0.05f),
                    contentColor = MaterialTheme.colorScheme.neutral50
                ),
                content = { Text(text = stringResource(id = R.string.button_see_all)) }
            )
        }
    )
}
