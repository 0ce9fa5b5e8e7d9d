package cc.frontrow.creator.components.designsystem.alert

// Maps an item index to the content type of the item at that index.
class ComposableSingletonsFrontrowAlertKtLambda1InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must be within the items list. The content type comes from the item, not from its
     * position.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
