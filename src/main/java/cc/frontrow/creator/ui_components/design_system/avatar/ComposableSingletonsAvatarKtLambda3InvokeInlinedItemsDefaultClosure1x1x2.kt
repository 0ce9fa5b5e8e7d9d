/*
 * Looks up the AvatarSize at the given index and returns the key that the wrapped key function
 * produces for it; an out-of-range index throws.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ComposableSingletonsAvatarKtLambda3InvokeInlinedItemsDefaultClosure1x1x2(
    private val key: Function1<Any?, Any>,
    private val items: List<AvatarSize>
) : Lambda(1),
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
