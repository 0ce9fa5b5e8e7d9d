package cc.frontrow.creator.components.designsystem.alert

// Default content type for every alert item.
object ComposableSingletonsFrontrowAlertKtLambda1InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x1 : (Any?) -> Any? {
    /**
     * Returning null means no item gets a content type of its own, so every item shares one.
     */
    override fun invoke(item: Any?): Any? = null
}
