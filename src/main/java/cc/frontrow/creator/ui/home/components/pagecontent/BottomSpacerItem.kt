package cc.frontrow.creator.ui.home.components.pagecontent

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.components.composable.DefaultDivider
import app.ui.theme.ThemeLocals

// Divider after the last list item, padded by the theme's bottom spacing
internal val BottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    DefaultDivider(
        modifier =
            Modifier.padding(
                bottom = ThemeLocals.LocalSpacing.current.contentBottomPadding,
            ),
    )
}
