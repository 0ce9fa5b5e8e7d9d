package cc.frontrow.creator.components.designsystem.avatar

/**
 * Maps an item index to the content type of that item.
 */
class ComposableSingletonsAvatarKtLambda2InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x3(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<AvatarSize>,
) : Function1<Int, Any?> {
    /**
     * index must be within items; the content type is whatever contentType returns for that
     * AvatarSize, and null is allowed.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
