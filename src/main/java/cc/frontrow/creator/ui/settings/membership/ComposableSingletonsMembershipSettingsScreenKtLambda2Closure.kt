/*
 * Adds a vertical gap as tall as the theme's large dimension as a lazy list item; the
 * LazyItemScope argument is not used, so the gap looks the same wherever it is placed.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsMembershipSettingsScreenKtLambda2Closure :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(ThemeLocals.dimens.current.large))
    }
}
