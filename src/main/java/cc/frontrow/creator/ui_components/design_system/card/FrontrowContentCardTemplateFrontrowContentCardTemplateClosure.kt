/*
 * A stateless callback that takes no arguments, does nothing and returns Unit.
 */
package cc.frontrow.creator.ui_components.design_system.card

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal object FrontrowContentCardTemplateFrontrowContentCardTemplateClosure : Function0<Unit> {
    override fun invoke() = Unit
}
