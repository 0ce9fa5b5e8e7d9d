/*
 * Re-runs MembershipOptionsCard with every value captured at construction: the modifier, item,
 * selection callback, card state, payment period and default flags. The stored changed flags are
 * ORed with 1 and passed through w_2.a0 before they are handed on, so the changed argument given
 * to invoke never reaches the card.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import membership.MembershipItem
import membership.MembershipItemState

internal class MembershipOptionsCardMembershipOptionsCardClosure3(
	private val `$modifier`: o_2,
	private val `$item`: MembershipItem,
	private val `$onMembershipSelected`: (MembershipItem) -> Unit,
	private val `$subscriptionCardPreview`: MembershipItemState,
	private val `$selectedPeriod`: PaymentPeriod,
	private val `$$changed`: Int,
	private val `$$default`: Int,
) : (j_2, Int) -> Unit {
	override fun invoke(composer: j_2, changed: Int) {
		MembershipOptionsCard(
			`$modifier`,
			`$item`,
			`$onMembershipSelected`,
			`$subscriptionCardPreview`,
			`$selectedPeriod`,
			composer,
			w_2.a0(`$$changed` or 1),
			`$$default`,
		)
	}
}
