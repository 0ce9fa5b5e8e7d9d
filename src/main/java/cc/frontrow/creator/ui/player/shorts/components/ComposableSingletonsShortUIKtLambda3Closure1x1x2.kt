/*
 * No-argument callback whose invoke does nothing, shared as one object.
 */
package cc.frontrow.creator.ui.player.shorts.components

import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsShortUIKtLambda3Closure1x1x2 : Lambda<Unit>(
    0,
), Function0<Unit> {

    override fun invoke() {
    }
}
