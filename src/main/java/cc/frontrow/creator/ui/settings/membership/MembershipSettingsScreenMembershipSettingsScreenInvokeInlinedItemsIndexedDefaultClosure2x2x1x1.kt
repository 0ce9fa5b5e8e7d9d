/*
 * Turns a list index into an item key by calling key with the index and items[index].
 */
package cc.frontrow.creator.ui.settings.membership

class MembershipSettingsScreenMembershipSettingsScreenInvokeInlinedItemsIndexedDefaultClosure2x2x1x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
