/*
 * Captures every argument of AdsContainerContent so the content can be called again with identical
 * values, including the Long titleColor and the spacerAfterTitleModifier slot. invoke ignores its
 * own flags and forwards the fields in declaration order, with the composer placed before the two
 * flag values.
 */
package cc.frontrow.creator.ui.player.components.content.ads

import slots.ComposableSlot
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Recomposes the UI body of the ads container with the updated flags.
 */
internal class AdsContainerAdsContainerContentClosure2(private val modifier: o_2?,
                                              private val imageUrl: String?,
                                              private val title: String?,
                                              private val subTitle: String?,
                                              private val buttonText: String?,
                                              private val onClickLearnMoreClicked: Function0<Unit>?,
                                              private val titleColor: Long,
                                              private val spacerAfterTitleModifier: ComposableSlot<i0_2, j_2, Int, o_2>?,
                                              private val changed: Int,
                                              private val defaultFlags:Int)  : Function2<j_2, Int, Unit>{
    override operator fun invoke(composer: j_2, flags: Int) {
        // Only changed is altered, by setting bit 0 before w_2.a0; defaultFlags passes through
        // untouched. For example, changed 0 and defaultFlags 4 become a0(1) and 4. Null fields are
        // forwarded as null.
        AdsContainerContent(modifier, imageUrl, title, subTitle, buttonText, onClickLearnMoreClicked, titleColor,
            spacerAfterTitleModifier, composer, w_2.a0(changed or 1), defaultFlags);
    }
}
