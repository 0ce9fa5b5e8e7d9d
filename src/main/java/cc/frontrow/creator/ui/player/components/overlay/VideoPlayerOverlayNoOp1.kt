/*
 * Zero-argument callback whose invoke does nothing. It can be passed wherever a Function0<Unit> is
 * expected.
 */
package cc.frontrow.creator.ui.player.components.overlay

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object VideoPlayerOverlayNoOp1 : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
    }
}
