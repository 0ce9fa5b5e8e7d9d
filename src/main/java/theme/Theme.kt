/*
 * Both accessors forward to the ui_components LocalSpacing, so MaterialTheme.spacing returns
 * whatever Spacing the nearest CreatorTheme provided.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import cc.frontrow.creator.ui_components.theme.Spacing

/**
 * The app's spacing scale lives in cc.frontrow.creator.ui_components.theme (provided by
 * CreatorTheme); these names reach the same local for files that import the theme package.
 */
val LocalSpacing: ProvidableCompositionLocal<Spacing>
    get() = cc.frontrow.creator.ui_components.theme.LocalSpacing

/**
 * An extension on the MaterialTheme object, so spacing reads like colorScheme and typography.
 */
val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
