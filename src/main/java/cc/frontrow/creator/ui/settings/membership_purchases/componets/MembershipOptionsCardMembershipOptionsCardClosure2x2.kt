/*
 * Lays out the inside of one membership option card: a full-width padded column holding a header
 * row, optional media access details and an animated benefits section. The header row holds a
 * title column, with the uppercase title over a price row of price and period label, followed by
 * an image that shows the selection state. The item supplies the title, price, media access and
 * benefits. The card state picks the image and whether benefits show, the payment period picks the
 * period label, and the click tracker is handed on to the benefits toggle. Each of the four layout
 * nodes goes through the same call sequence and is closed by its own ComposeHelpers.endNodes call,
 * innermost first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui_components.design_system.theme.DesignSystem
import helpers.ComposeHelpers
import images.PainterResources
import java.util.Locale
import membership.MembershipItem
import membership.MembershipItemState
import pricing.MembershipPrices
import strings.StringResources

internal class MembershipOptionsCardMembershipOptionsCardClosure2x2(
	private val `$item`: MembershipItem,
	private val `$subscriptionCardPreview`: MembershipItemState,
	private val `$selectedPeriod`: PaymentPeriod,
	private val `$clickTracker`: ClickTracker,
) : (v_2, j_2, Int) -> Unit {
	override fun invoke(outlinedCardScope: v_2, composer: j_2, changed: Int) {
		// The body returns early only when the masked changed bits equal 16 and D() returns true;
		// any other combination draws the card.
		if ((changed and 0x51) == 16) {
			val skippingComposer = composer as p_2
			if (skippingComposer.D()) {
				skippingComposer.a0()
				return
			}
		}
		// baseModifier is the starting modifier reused by every child below, and each child builds
		// its own chain on top of it.
		val baseModifier = l_2.a
		// The outer column fills the width and takes its spacing from DesignSystem.dimens:
		// cardPadding in both padding calls and cardBottomPadding in the outer one.
		val contentModifier = a_2.D(
			a_2.B(
				n0_2.e(baseModifier, 1.0f),
				DesignSystem.dimens(composer).cardPadding,
				0f,
				2,
			),
			0f,
			DesignSystem.dimens(composer).cardPadding,
			0f,
			DesignSystem.dimens(composer).cardBottomPadding,
			5,
		)
		val innerComposer = composer as p_2
		innerComposer.g0(-483455358)
		val columnArrangement = k_2.c
		val startAlignment = androidx.compose.ui.a_2.m
		val columnPolicy = u_2.a(columnArrangement, startAlignment, composer)
		innerComposer.g0(-1323940314)
		val columnKeyHash = w_2.F(composer)
		val columnLocals = innerComposer.o()
		val nodeConstructor = h.b
		val columnMaterializer = r_2.q(contentModifier)
		// hasValidApplier is computed once and reused for all four nodes; whenever it is false,
		// w_2.K() is called before each node is opened.
		val hasValidApplier = innerComposer.a is androidx.compose.runtime.d_2
		if (!hasValidApplier) {
			w_2.K()
		}
		// n(nodeConstructor) runs when M is true and u0() runs otherwise; every nested node below
		// repeats the same branch.
		innerComposer.j0()
		if (innerComposer.M) {
			innerComposer.n(nodeConstructor)
		} else {
			innerComposer.u0()
		}
		val setMeasurePolicy = h.g
		w_2.X(composer, columnPolicy, setMeasurePolicy)
		val setCompositionLocals = h.f
		w_2.X(composer, columnLocals, setCompositionLocals)
		val setCompositeKeyHash = h.j
		// When M is false and I() already equals columnKeyHash, updateCompositeKeyHash is skipped.
		if (innerComposer.M || innerComposer.I() != columnKeyHash) {
			ComposeHelpers.updateCompositeKeyHash(columnKeyHash, innerComposer, columnKeyHash, setCompositeKeyHash)
		}
		// The materializer built from contentModifier runs only after the measure policy, locals
		// and key hash are set; the three nested nodes keep the same order.
		columnMaterializer.invoke(ComposeHelpers.skippableUpdater(composer, "composer", composer), composer, 0)
		innerComposer.g0(2058660585)
		val columnScope = androidx.compose.foundation.layout.w_2.a
		val centerVertically = androidx.compose.ui.a_2.j
		innerComposer.g0(693286680)
		// The header row centres its children vertically and uses baseModifier alone, with no
		// padding or size of its own.
		val headerRowPolicy = h0_2.a(k_2.a, centerVertically, composer)
		innerComposer.g0(-1323940314)
		val headerRowKeyHash = w_2.F(composer)
		val headerRowLocals = innerComposer.o()
		val headerRowMaterializer = r_2.q(baseModifier)
		if (!hasValidApplier) {
			w_2.K()
		}
		innerComposer.j0()
		if (innerComposer.M) {
			innerComposer.n(nodeConstructor)
		} else {
			innerComposer.u0()
		}
		w_2.X(composer, headerRowPolicy, setMeasurePolicy)
		w_2.X(composer, headerRowLocals, setCompositionLocals)
		if (innerComposer.M || innerComposer.I() != headerRowKeyHash) {
			ComposeHelpers.updateCompositeKeyHash(headerRowKeyHash, innerComposer, headerRowKeyHash, setCompositeKeyHash)
		}
		headerRowMaterializer.invoke(ComposeHelpers.skippableUpdater(composer, "composer", composer), composer, 0)
		innerComposer.g0(2058660585)
		// The title column stacks the title above the price row, separated by DesignSystem.dimens
		// textSpacing.
		val titleArrangement = k_2.g(DesignSystem.dimens(composer).textSpacing)
		innerComposer.g0(-483455358)
		val titleColumnPolicy = u_2.a(titleArrangement, startAlignment, composer)
		innerComposer.g0(-1323940314)
		val titleColumnKeyHash = w_2.F(composer)
		val titleColumnLocals = innerComposer.o()
		val titleColumnMaterializer = r_2.q(baseModifier)
		if (!hasValidApplier) {
			w_2.K()
		}
		innerComposer.j0()
		if (innerComposer.M) {
			innerComposer.n(nodeConstructor)
		} else {
			innerComposer.u0()
		}
		w_2.X(composer, titleColumnPolicy, setMeasurePolicy)
		w_2.X(composer, titleColumnLocals, setCompositionLocals)
		if (innerComposer.M || innerComposer.I() != titleColumnKeyHash) {
			ComposeHelpers.updateCompositeKeyHash(titleColumnKeyHash, innerComposer, titleColumnKeyHash, setCompositeKeyHash)
		}
		titleColumnMaterializer.invoke(ComposeHelpers.skippableUpdater(composer, "composer", composer), composer, 0)
		innerComposer.g0(2058660585)
		// Locale.ROOT makes the uppercasing the same whatever the device language is; with the
		// default locale a Turkish device, for example, would turn "i" into a dotted capital.
		val title = `$item`.title().uppercase(Locale.ROOT)
		d3_2.b(
			title,
			null,
			DesignSystem.colors(composer).text.primary,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			DesignSystem.typography(composer).label.small,
			composer,
			0,
			0,
			65530,
		)
		// Bottom alignment lines the small period label up with the bottom of the large price,
		// with textSpacing between them.
		val priceArrangement = k_2.g(DesignSystem.dimens(composer).textSpacing)
		val bottomAlignment = androidx.compose.ui.a_2.l
		innerComposer.g0(693286680)
		val priceRowPolicy = h0_2.a(priceArrangement, bottomAlignment, composer)
		innerComposer.g0(-1323940314)
		val priceRowKeyHash = w_2.F(composer)
		val priceRowLocals = innerComposer.o()
		val priceRowMaterializer = r_2.q(baseModifier)
		if (!hasValidApplier) {
			w_2.K()
		}
		innerComposer.j0()
		if (innerComposer.M) {
			innerComposer.n(nodeConstructor)
		} else {
			innerComposer.u0()
		}
		w_2.X(composer, priceRowPolicy, setMeasurePolicy)
		w_2.X(composer, priceRowLocals, setCompositionLocals)
		if (innerComposer.M || innerComposer.I() != priceRowKeyHash) {
			ComposeHelpers.updateCompositeKeyHash(priceRowKeyHash, innerComposer, priceRowKeyHash, setCompositeKeyHash)
		}
		priceRowMaterializer.invoke(ComposeHelpers.skippableUpdater(composer, "composer", composer), composer, 0)
		innerComposer.g0(2058660585)
		// Any period other than PaymentPeriod.MONTHLY selects the second string resource for the
		// period label.
		val isMonthly = `$selectedPeriod` == PaymentPeriod.MONTHLY
		d3_2.b(
			MembershipPrices.formatPrice(`$item`),
			null,
			DesignSystem.colors(composer).text.primary,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			DesignSystem.typography(composer).heading.large,
			composer,
			0,
			0,
			65530,
		)
		val periodLabel = StringResources.stringResource(composer, if (isMonthly) 2131952203 else 2131952204)
		val periodLabelStyle = DesignSystem.typography(composer).label.small
		val periodLabelColor = DesignSystem.colors(composer).text.secondary
		// Unlike the primary-colour price, the period label uses the secondary text colour, the
		// small label style and an extra textSpacing padding.
		d3_2.b(
			periodLabel,
			a_2.D(baseModifier, 0f, 0f, 0f, DesignSystem.dimens(composer).textSpacing, 7),
			periodLabelColor,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			periodLabelStyle,
			composer,
			0,
			0,
			65528,
		)
		// These two calls close the price row and then the title column, so the image that follows
		// is a child of the header row.
		ComposeHelpers.endNodes(innerComposer, false, true, false, false)
		ComposeHelpers.endNodes(innerComposer, false, true, false, false)
		if (!(1.0f > 0.0)) {
			val message = ComposeHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
			throw IllegalArgumentException(message.toString())
		}
		val weightElement = LayoutWeightElement(1.0f, true)
		baseModifier.J(weightElement)
		a_2.d(composer, weightElement)
		// isSelected chooses between the two image resources, while the content description stays
		// "selected subscription" in both states.
		androidx.compose.foundation.g.c(
			PainterResources.painterResource(
				composer,
				if (`$subscriptionCardPreview`.isSelected) 2131231471 else 2131231472,
			),
			"selected subscription",
			null,
			null,
			null,
			0f,
			null,
			composer,
			56,
			124,
		)
		// Closes the header row, so the media access details and benefits are placed in the outer
		// column beneath it.
		ComposeHelpers.endNodes(innerComposer, false, true, false, false)
		val mediaAccess = `$item`.mediaAccess()
		innerComposer.g0(-1523738501)
		// An item without media access skips AccessToMediaItem, but the g0 call before it and the
		// v(false) call after it run in both cases.
		if (mediaAccess != null) {
			AccessToMediaItem(
				a_2.D(
					n0_2.e(baseModifier, 1.0f),
					0f,
					DesignSystem.dimens(composer).mediaAccessTopPadding,
					0f,
					0f,
					13,
				),
				mediaAccess,
				composer,
				0,
				0,
			)
		}
		innerComposer.v(false)
		// Benefits show only when the item has at least one benefit and the card is both expanded
		// and selected. For example, an expanded but unselected card keeps them hidden.
		val showBenefits = `$item`.benefits().isNotEmpty() &&
			(`$subscriptionCardPreview`.isExpanded && `$subscriptionCardPreview`.isSelected)
		// showBenefits is passed together with the outer columnScope and a
		// BenefitsToggleContentLambda built from the item and click tracker, which p_2.n wraps
		// under a fixed key.
		androidx.compose.animation.d_2.f(
			columnScope,
			showBenefits,
			n0_2.e(baseModifier, 1.0f),
			null,
			null,
			null,
			com.google.android.gms.internal.cast.p_2.n(
				composer,
				984903302,
				BenefitsToggleContentLambda(`$item`, `$clickTracker`),
			),
			composer,
			1573254,
			28,
		)
		// Closes the outer column, giving each of the four nodes opened in this method a matching
		// endNodes call.
		ComposeHelpers.endNodes(innerComposer, false, true, false, false)
	}
}
