/*
 * Fetches the AvatarSize at the given index and returns whatever the wrapped contentType function
 * yields for it, null included.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ComposableSingletonsAvatarKtLambda3InvokeInlinedItemsDefaultClosure1x1x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<AvatarSize>
) : Lambda(1),
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
