/*
 * Zero-argument callback with an empty invoke, for any slot that takes a Function0<Unit>.
 */
package cc.frontrow.creator.ui.player.components.overlay

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object VideoPlayerOverlayNoOp2 : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
    }
}
