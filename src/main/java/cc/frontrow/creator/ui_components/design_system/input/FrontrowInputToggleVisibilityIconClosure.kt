/*
 * Singleton zero-argument callback whose invoke has an empty body and returns Unit.
 */
package cc.frontrow.creator.ui_components.design_system.input

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object FrontrowInputToggleVisibilityIconClosure : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
