/*
 * Shared function object with an empty invoke, so any call through it returns Unit immediately.
 */
package cc.frontrow.creator.ui_components.design_system.input

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// No-op callback created by FrontrowInput
internal object FrontrowInputFrontrowInputClosure : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
