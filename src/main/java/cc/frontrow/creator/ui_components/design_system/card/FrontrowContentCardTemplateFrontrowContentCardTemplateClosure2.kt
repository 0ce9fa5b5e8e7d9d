/*
 * A second stateless callback that does nothing when invoked and returns Unit.
 */
package cc.frontrow.creator.ui_components.design_system.card

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal object FrontrowContentCardTemplateFrontrowContentCardTemplateClosure2 : Function0<Unit> {
    override fun invoke() = Unit
}
