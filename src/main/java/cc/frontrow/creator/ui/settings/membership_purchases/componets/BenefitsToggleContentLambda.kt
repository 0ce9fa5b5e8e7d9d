/*
 * Supplies the content shown inside an animated-visibility block. It draws BenefitsToggle at full
 * width with the item's benefits in CARD style, a top padding taken from the theme dimensions, and
 * a ShowMoreToggleLambda that reports toggle presses to the click tracker.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.animation.n_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import membership.BenefitDisplayStyle
import membership.MembershipItem

internal class BenefitsToggleContentLambda(
	private val `$item`: MembershipItem,
	private val `$clickTracker`: ClickTracker,
) : (n_2, j_2, Int) -> Unit {
	override fun invoke(animatedVisibilityScope: n_2, composer: j_2, changed: Int) {
		val fullWidth = n0_2.e(l_2.a, 1.0f)
		val localDimens = ThemeLocals.LocalDimens
		// The top padding is the benefitsTopPadding of the ThemeDimens value that composer.l
		// returns for ThemeLocals.LocalDimens.
		BenefitsToggle(
			a_2.D(
				fullWidth,
				0f,
				((composer as p_2).l(localDimens) as ThemeDimens).benefitsTopPadding,
				0f,
				0f,
				13,
			),
			`$item`.benefits(),
			BenefitDisplayStyle.CARD,
			ShowMoreToggleLambda(`$clickTracker`),
			composer,
			448,
			0,
		)
	}
}
