package cc.frontrow.creator.ui.settings.membership_purchases.componets

import membership.MembershipItem

// Default no-op callback for membership selection.
internal object MembershipOptionsCardMembershipOptionsCardClosure : (MembershipItem) -> Unit {
	override fun invoke(it: MembershipItem) {
	}
}
