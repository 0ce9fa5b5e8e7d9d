/*
 * Returns null for every index after reading items[index], which still throws when the index is
 * out of range.
 */
package cc.frontrow.creator.ui.settings.membership

class MembershipSettingsScreenMembershipSettingsScreenInvokeInlinedItemsIndexedDefaultClosure2x2x1x2(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
