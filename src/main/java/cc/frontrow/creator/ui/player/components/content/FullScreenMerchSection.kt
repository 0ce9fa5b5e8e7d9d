/*
 * Shows a scrollable list of products under a featured-merch title, ending in a blank spacer. Each
 * product's add-to-cart action passes that product to onProductClick. The system back press and
 * the title component's onClick both call onCloseMerch. Outside edit mode, it also makes the
 * hosting Activity's navigation bar transparent.
 */
package cc.frontrow.creator.ui.player.components.content

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.ui.shop.components.ProductComposable
import cc.frontrow.creator.ui.utils.PreviewContentUtil
import cc.frontrow.creator.ui_components.composable.SortableComposable
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun FullScreenMerchSection(
    modifier: Modifier = Modifier,
    products: List<Product>,
    onProductClick: (Product) -> Unit = {},
    onCloseMerch: () -> Unit = {},
) {
    val view = LocalView.current
    // This is skipped in edit mode, such as a layout preview, where the view's context need not be
    // an Activity and the cast would throw. The color is set again each time this function
    // recomposes, not just once.
    if (view.isInEditMode == false) {
        (view.context as Activity).window.navigationBarColor = Color.Transparent.toArgb()
    }

    // While this section is composed, the system back press goes to the same onCloseMerch callback
    // that the title's onClick uses.
    BackHandler(
        onBack = onCloseMerch,
    )

    SortableComposable(
        modifier = modifier,
        title = stringResource(id = R.string.featured_merch),
        modifierForTitle = Modifier.padding(
            bottom = MaterialTheme.spacing.large,
        ),
        onClick = onCloseMerch,
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.xLarge),
        ) {
            items(products) { data ->
                ProductComposable(
                    product = data,
                    onClickAddToCart = {
                        onProductClick(data)
                    },
                )
            }

            // This trailing item adds top padding equal to BOTTOM_NAV_BAR_HEIGHT, so the list can
            // scroll past the last product by that height.
            item {
                Spacer(
                    modifier = Modifier.padding(
                        top = IFMPlayerConstants.BOTTOM_NAV_BAR_HEIGHT,
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
private fun FullScreenMerchSectionPreview() {
    // Two products are enough to show the xLarge spacing between rows.
    FullScreenMerchSection(
        products = listOf(
            PreviewContentUtil.productPreviewModel(),
            PreviewContentUtil.productPreviewModel(),
        ),
    )
}
