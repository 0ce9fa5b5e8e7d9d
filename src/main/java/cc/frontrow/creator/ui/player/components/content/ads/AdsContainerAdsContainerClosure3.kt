/*
 * Keeps the six arguments of AdsContainer plus changed and defaultFlags so AdsContainer can be
 * called again with the same values. invoke ignores its own flags and passes the stored values
 * unchanged.
 */
package cc.frontrow.creator.ui.player.components.content.ads

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/** Recomposes the ads container with the updated flags. */
internal class AdsContainerAdsContainerClosure3(private val modifier: o_2?,
                                       private val onLearnMoreClicked: Function0<Unit>?,
                                       private val title: String?,
                                       private val subTitle: String?,
                                       private val imageUrl: String?,
                                       private val buttonText: String?,
                                       private val changed: Int,
                                       private val defaultFlags: Int) : Function2<j_2, Int, Unit>{
    override operator fun invoke(composer: j_2, flags: Int) {
         // changed or 1 is recomputed from the stored field on every call. So changed 4 always
         // sends a0(5), and no bits build up across calls.
         AdsContainer(modifier, onLearnMoreClicked, title, subTitle, imageUrl, buttonText, composer, w_2.a0(changed or 1), defaultFlags)
    }
}
