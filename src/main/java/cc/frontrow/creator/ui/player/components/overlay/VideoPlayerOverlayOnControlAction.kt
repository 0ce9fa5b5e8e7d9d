/*
 * Single-argument callback that receives a PlayerControlAction and ignores it. Invoking it changes
 * no playback or overlay state.
 */
package cc.frontrow.creator.ui.player.components.overlay

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import z3.PlayerControlAction

internal object VideoPlayerOverlayOnControlAction : Lambda<Unit>(1), Function1<PlayerControlAction, Unit> {
    public override fun invoke(p1: PlayerControlAction) {
    }
}
