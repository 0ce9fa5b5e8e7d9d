package cc.frontrow.creator.components.designsystem.avatar

/**
 * Maps an item index to the key of that item.
 */
class ComposableSingletonsAvatarKtLambda2InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x2(
    private val key: (item: Any?) -> Any,
    private val items: List<AvatarSize>,
) : Function1<Int, Any> {
    /**
     * The key comes from the item at index, so keys stay tied to each AvatarSize, not its
     * position; index must be within items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
