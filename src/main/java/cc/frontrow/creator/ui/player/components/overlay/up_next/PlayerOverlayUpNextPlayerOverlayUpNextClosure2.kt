/*
 * A second shared no-argument lambda whose invoke does nothing.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import kotlin.jvm.internal.Lambda

internal object PlayerOverlayUpNextPlayerOverlayUpNextClosure2 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
