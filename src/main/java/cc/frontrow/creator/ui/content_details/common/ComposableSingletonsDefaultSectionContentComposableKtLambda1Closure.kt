/*
 * Holds one shared composable item lambda for a lazy list, which emits only a Spacer.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsDefaultSectionContentComposableKtLambda1Closure :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The height is read from the theme's LocalDimens at composition, so it follows whichever
        // dimens the enclosing theme provides.
        Spacer(modifier = Modifier.height(ThemeLocals.LocalDimens.current.listItem))
    }
}
