/*
 * Adapts a click callback into a zero-argument function object whose invoke forwards straight to
 * onClick.
 */
package cc.frontrow.creator.ui_components.design_system.input

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FrontrowInputBottomTextClosure3x1(internal val onClick: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onClick()
}
