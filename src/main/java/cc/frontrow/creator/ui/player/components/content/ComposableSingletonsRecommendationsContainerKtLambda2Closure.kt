/*
 * A singleton lazy-item composable lambda. It builds a modifier chain from AppTheme dimensions:
 * top padding, a primary-background brush clipped to a shape rounded only at the top, then inner
 * padding. It passes that chain, a string resource, the secondary text color and the caption
 * headline style to d3_2.b. Every theme value is re-read through AppTheme with this composer.
 */
package cc.frontrow.creator.ui.player.components.content

import resources.ResourceStrings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.theme.AppTheme

import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsRecommendationsContainerKtLambda2Closure :
    Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: reuse the previous output
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Padding comes before background, so the sectionSpacing gap at the top stays outside the
        // filled area.
        val modifier = ComposableExtensions.decorate(
            Modifier.padding(top = AppTheme.getDimens(composer).sectionSpacing)
        ).background(
            AppTheme.getColors(composer).backgrounds.primary.brush,
            RoundedCornerShape(
                topStart = AppTheme.getDimens(composer).sectionSpacing,
                topEnd = AppTheme.getDimens(composer).sectionSpacing
            )
        )
        val bottomPadding = AppTheme.getDimens(composer).sectionSpacing
        // These paddings follow background, so they inset the content inside the filled shape
        // rather than growing the gap above it.
        val textModifier = modifier
            .padding(top = AppTheme.getDimens(composer).contentPadding, bottom = bottomPadding)
            .padding(horizontal = AppTheme.getDimens(composer).contentPadding)
        // The string is fetched by resource id through ResourceStrings, which takes the composer.
        d3_2.b(ResourceStrings.get(composer, 2131952509), textModifier, AppTheme.getColors(composer).text.secondary, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            AppTheme.getTypography(composer).headlines.caption, composer, 0, 0, 65528)
    }
}
