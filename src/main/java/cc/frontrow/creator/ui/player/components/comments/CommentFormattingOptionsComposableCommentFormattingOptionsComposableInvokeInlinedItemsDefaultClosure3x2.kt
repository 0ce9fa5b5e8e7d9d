/*
 * Turns a list index into a key by applying key to items[index]; an index outside items throws.
 */
package cc.frontrow.creator.ui.player.components.comments

class CommentFormattingOptionsComposableCommentFormattingOptionsComposableInvokeInlinedItemsDefaultClosure3x2(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key.invoke(items[index])
}
