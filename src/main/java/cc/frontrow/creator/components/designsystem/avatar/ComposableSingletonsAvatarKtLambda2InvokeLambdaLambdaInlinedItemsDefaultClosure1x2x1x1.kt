package cc.frontrow.creator.components.designsystem.avatar

/**
 * Default selector that gives every item a null value.
 */
object ComposableSingletonsAvatarKtLambda2InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x1 : Function1<Any?, Nothing?> {
    /**
     * Every item gets null, so an item with this selector has no distinct value of its own.
     */
    override fun invoke(item: Any?): Nothing? = null
}
