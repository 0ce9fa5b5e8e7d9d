/*
 * Singleton zero-argument function object; each invoke ignores the call and simply returns Unit.
 */
package cc.frontrow.creator.ui_components.design_system.input

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// No-op callback created by BottomText
internal object FrontrowInputBottomTextClosure : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
