/*
 * Composable body for a single benefit row, run as AnimatedVisibility content. The scope receiver
 * is accepted but never used. It places an icon and a text column side by side, spaced by the
 * theme spacing. The captured BenefitDisplayStyle picks the icon: appOnly selects the app-only
 * drawable, otherwise the commerce drawable. It also decides whether a description line appears
 * under the title.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.design_system.theme.AppTheme

import model.Benefit
import model.BenefitDisplayStyle

/**
 * Both fields are read on every invocation, so each recomposition shows whatever style and benefit
 * were passed when this instance was built.
 */
internal class BenefitsContainerBenefitsContainerClosure2x2x1(
    private val benefitsPreview: BenefitDisplayStyle,
    private val benefit: Benefit
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing)
        ) {
            // Icon depends on the benefitsPreview style
            Icon(
                painter = painterResource(if (benefitsPreview.appOnly) R.drawable.ic_color_app_only else R.drawable.ic_color_commerce),
                contentDescription = "benefit icon",
                modifier = Modifier.size(AppTheme.dimensions.iconSize),
                tint = AppTheme.colors.content.primary
            )

            Column {
                Text(
                    text = benefit.title,
                    color = AppTheme.colors.content.primary,
                    style = AppTheme.typography.body.title
                )

                // When showDescription is false, the column holds only the title Text.
                if (benefitsPreview.showDescription) {
                    Text(
                        text = benefit.description,
                        color = AppTheme.colors.content.secondary,
                        style = AppTheme.typography.body.subtitle
                    )
                }
            }
        }
    }
}
