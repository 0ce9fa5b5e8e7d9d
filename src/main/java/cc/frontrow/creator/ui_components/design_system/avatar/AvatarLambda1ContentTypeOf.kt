/*
 * Turns a list index into a content type by fetching the AvatarSize at that index and passing it
 * to the wrapped contentType function.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AvatarLambda1ContentTypeOf(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<AvatarSize>
) : Lambda(1),
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException before contentType
        // is called.
        return contentType.invoke(items[index])
    }
}
