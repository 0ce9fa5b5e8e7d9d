/*
 * A shared no-argument callback that runs an empty click handler, so invoking it has no effect.
 */
package cc.frontrow.creator.ui_components.design_system.button

import kotlin.jvm.internal.Lambda

internal object FrontrowLinkButtonFrontrowLinkButtonClosure : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() = onClick()

    private final fun onClick() {}
}
