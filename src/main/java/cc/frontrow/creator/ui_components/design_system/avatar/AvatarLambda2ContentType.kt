/*
 * Arity-one function object that ignores its argument and returns null for every item.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object AvatarLambda2ContentType : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
