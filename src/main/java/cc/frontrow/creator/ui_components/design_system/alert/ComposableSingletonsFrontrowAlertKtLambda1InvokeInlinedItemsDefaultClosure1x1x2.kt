/*
 * Index-to-key function that applies key to items[index]; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package cc.frontrow.creator.ui_components.design_system.alert

class ComposableSingletonsFrontrowAlertKtLambda1InvokeInlinedItemsDefaultClosure1x1x2(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
