package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.p_2

/**
 * Stateless singleton slot that renders nothing, so it can be passed wherever an empty composable
 * slot is required.
 */
internal object ComposableSingletonsSearchCaptionsComposableKtLambda2Closure :
    (androidx.compose.runtime.j_2?, Int) -> Unit {

    override fun invoke(
        composer: androidx.compose.runtime.j_2?,
        changed: Int,
    ) {
        // Empty slot content; only skips the group when the composer allows it.
        if (((changed and 1_1) xor 2) != 0 || !(composer as p_2).D()) {
            return
        } else {
            composer.a0()
            return
        }
    }
}
