/*
 * Tags a membership with one of four fixed integer values; isDraftOrNew groups two of them.
 */
package cc.frontrow.creator.ui.settings.purchases.entities

enum class MembershipTag(val text: Int) {
    CurrentMembership(2131952142),
    DraftMembership(2131952134),
    NewMembership(2131952144),
    MostPopular(2131952143);

    fun isDraftOrNew() = this == DraftMembership || this == NewMembership
}
