/*
 * Lets the banner be called again with the captured values. invoke ignores its own flags and calls
 * UserAccessRestrictedBanner with w_2.a0 of changed with bit 0 set, defaultFlags, the composer,
 * then modifier, text and onClicked.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Recomposes the restricted banner with the updated flags.
internal class UserAccessRestrictedBannerUserAccessRestrictedBannerClosure3(private val modifier: o_2?,
                                                     private val onClicked: Function0<Unit>?,
                                                     private val text: String?,
                                                     private val changed: Int,
                                                     private val defaultFlags: Int) : Function2<j_2, Int, Unit>{
    override operator fun invoke(composer: j_2, flags: Int) {
        // Unlike the ads closures, both flag values come before the composer in this call.
        UserAccessRestrictedBanner(w_2.a0(changed or 1), defaultFlags, composer, modifier, text, onClicked)
    }
}
