package cc.frontrow.creator.components.designsystem.avatar

/**
 * Default selector that gives every item a null value.
 */
object ComposableSingletonsAvatarKtLambda3InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
