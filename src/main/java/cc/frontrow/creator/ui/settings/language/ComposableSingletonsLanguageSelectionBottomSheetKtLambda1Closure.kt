/*
 * Renders a full-width 1 dp separator line as a lazy list item, padded above and below by the
 * theme's xxsmall spacing and filled with the theme's disabled-components separator color.
 */
package cc.frontrow.creator.ui.settings.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsLanguageSelectionBottomSheetKtLambda1Closure :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The LazyItemScope argument is unused. Background comes after padding in the chain, so
        // only the 1 dp strip is colored and the vertical padding stays transparent; the item's
        // total height is 1 dp plus twice xxsmall.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ThemeLocals.dimens.current.xxsmall)
                .height(1.dp)
                .background(
                    ThemeLocals.colors.current.utilityColors.disabledComponents.separator,
                    RectangleShape
                )
        )
    }
}
