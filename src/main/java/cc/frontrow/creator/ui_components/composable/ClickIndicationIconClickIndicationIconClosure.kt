/*
 * A shared no-argument lambda whose invoke does nothing.
 */
package cc.frontrow.creator.ui_components.composable

import kotlin.jvm.internal.Lambda

internal object ClickIndicationIconClickIndicationIconClosure : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
