/*
 * Calls the captured selection callback with the captured item, so a no-argument action can report
 * which membership item was selected.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import membership.MembershipItem

internal class MembershipOptionsCardMembershipOptionsCardClosure2x1(
	private val `$onMembershipSelected`: (MembershipItem) -> Unit,
	private val `$item`: MembershipItem,
) : () -> Unit {
	override fun invoke() {
		`$onMembershipSelected`(`$item`)
	}
}
