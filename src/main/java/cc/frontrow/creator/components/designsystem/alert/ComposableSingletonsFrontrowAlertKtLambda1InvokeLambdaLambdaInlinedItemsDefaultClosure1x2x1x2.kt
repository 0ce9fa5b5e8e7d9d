package cc.frontrow.creator.components.designsystem.alert

// Maps an item index to the key of the item at that index.
class ComposableSingletonsFrontrowAlertKtLambda1InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if the index is outside the items list, since it indexes
     * the list directly.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
