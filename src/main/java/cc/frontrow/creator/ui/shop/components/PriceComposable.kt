/*
 * Shows a price in a row, using a Joda-Money formatter that prints a localized currency symbol and
 * amount. With no compare-at price, only the price appears, in the tertiary color. With one, the
 * price switches to the accent color and the compare-at price follows after a medium spacer,
 * struck through in tertiary. The two previews cover each case.
 */
package cc.frontrow.creator.ui.shop.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import cc.frontrow.creator.ui_components.theme.brandAccent200
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textTertiary
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.money.format.MoneyFormatterBuilder

@Composable
fun PriceComposable(
    modifier: Modifier = Modifier,
    price: Money,
    compareAtPrice: Money?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Price
        Text(
            text = MoneyFormatterBuilder()
                .appendCurrencySymbolLocalized()
                .appendAmountLocalized()
                .toFormatter()
                .print(price),
            color = if (compareAtPrice == null) {
                MaterialTheme.colorScheme.textTertiary
            } else {
                // Chosen whenever compareAtPrice is non-null; the code never checks that it is
                // higher than price.
                MaterialTheme.colorScheme.brandAccent200
            },
            style = MaterialTheme.typography.bodySmall
        )
        // The null check smart-casts compareAtPrice, so print receives a non-null Money below.
        if (compareAtPrice != null) {
            Spacer(Modifier.width(MaterialTheme.spacing.medium))

            // Compare at price
            Text(
                text = MoneyFormatterBuilder()
                    .appendCurrencySymbolLocalized()
                    .appendAmountLocalized()
                    .toFormatter()
                    .print(compareAtPrice),
                color = MaterialTheme.colorScheme.textTertiary,
                style = MaterialTheme.typography.bodySmall.copy(
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }
    }
}

@Preview
@Composable
private fun PriceComposablePreview() {
    // USD has two decimal places, so 9.99 fits; Money.of would throw for an amount needing more.
    val price = Money.of(CurrencyUnit.USD, 9.99)
    PriceComposable(price = price, compareAtPrice = null)
}

@Preview
@Composable
private fun OldPriceComposablePreview() {
    // Renders 9.99 in the accent color followed by 13.25 with a line through it.
    val price = Money.of(CurrencyUnit.USD, 9.99)
    val compareAtPrice = Money.of(CurrencyUnit.USD, 13.25)
    PriceComposable(
        price = price,
        compareAtPrice = compareAtPrice
    )
}
