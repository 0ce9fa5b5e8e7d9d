/*
 * Supplies a shared slot body that shows the app search icon with the content description "search
 * icon".
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.material3.T0_2
import androidx.compose.runtime.p_2
import icons.AppIcons

internal object ComposableSingletonsSearchCaptionsComposableKtLambda3Closure :
    (androidx.compose.runtime.j_2?, Int) -> Unit {

    /**
     * With changed = 2, 2 and 11 is 2, and 2 xor 2 is 0, so D() decides; changed = 3 yields 1 and
     * the icon is drawn directly.
     */
    override fun invoke(
        composer: androidx.compose.runtime.j_2?,
        changed: Int,
    ) {
        // Shows the search icon unless the composer can skip this group.
        if (((changed and 1_1) xor 2) != 0 || !(composer as p_2).D()) {
            T0_2.b(
                AppIcons.searchIcon(),
                "search icon",
                null,
                0L,
                composer,
                48,
                12,
            )
        } else {
            composer.a0()
        }
    }
}
