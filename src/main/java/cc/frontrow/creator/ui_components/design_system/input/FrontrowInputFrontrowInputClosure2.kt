package cc.frontrow.creator.ui_components.design_system.input

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// No-op value-change callback created by FrontrowInput
internal object FrontrowInputFrontrowInputClosure2 : Lambda<Unit>(1), Function1<String, Unit> {
    /**
     * Default value-change callback; typed text is dropped.
     */
    override fun invoke(it: String) {}
}
