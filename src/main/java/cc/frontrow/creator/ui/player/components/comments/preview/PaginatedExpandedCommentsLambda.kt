/*
 * Composable lambdas that read theme values through ThemeLocals for a paginated comments list: a
 * modifier that paints a surface behind content, and items for an empty-state message, a small gap
 * and a loading spinner. Each lambda reads composition locals, so it must run inside a composition
 * that provides the theme. Because they are vals on a singleton object, the same lambda instances
 * are reused on every call.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.home.R
import app.ui.theme.ThemeLocals

object PaginatedExpandedCommentsLambda {

    /**
     * Uses then on the receiver, so any modifiers already in the chain stay ahead of the rounded
     * secondary-fill background.
     */
    val composedModifier: @Composable Modifier.() -> Modifier = {
        val fill = ThemeLocals.LocalColors.current.fill.secondary
        val shape = ThemeLocals.LocalShapes.current.medium
        then(Modifier.background(fill.surface, shape))
    }

    /**
     * The message takes 70% of the available width and is centred, with large vertical spacing
     * around it.
     */
    val emptyMessageItem: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier
            .fillMaxWidth(.7f)
            .padding(vertical = ThemeLocals.LocalSpacing.current.large)
        val text = stringResource(R.string.comments_no_comments)
        val style = ThemeLocals.LocalTypography.current.body.medium
        val colors = ThemeLocals.LocalColors.current
        Text(
            text = text,
            modifier = modifier,
            color = colors.text.secondary,
            textAlign = TextAlign.Center,
            style = style,
        )
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(ThemeLocals.LocalSpacing.current.small),
        )
    }

    /**
     * Draws an indeterminate circular progress indicator with medium vertical padding.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(vertical = ThemeLocals.LocalSpacing.current.medium),
        )
    }
}
