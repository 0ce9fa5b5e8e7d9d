/*
 * Replays AdsContainerLandscape with its captured arguments. invoke ignores the flags it receives
 * and passes modifier, onClickLearnMoreClicked, title, subTitle, imageUrl, buttonText and the
 * composer, then w_2.a0(changed or 1) and defaultFlags unchanged.
 */
package cc.frontrow.creator.ui.player.components.content.ads

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/** Recomposes the landscape ads container with the updated flags. */
internal class AdsContainerAdsContainerLandscapeClosure3(private val modifier: o_2?,
                                                private val onClickLearnMoreClicked: Function0<Unit>?,
                                                private val title: String?,
                                                private val subTitle: String?,
                                                private val imageUrl: String?,
                                                private val buttonText: String?,
                                                private val changed: Int,
                                                private val defaultFlags:Int)  : Function2<j_2, Int, Unit>{
    override operator fun invoke(composer: j_2, flags:Int) {
        // Because bit 0 is set before w_2.a0, changed 0 and changed 1 both send a0(1). The fields
        // are passed as stored, nulls included.
        AdsContainerLandscape(modifier, onClickLearnMoreClicked, title, subTitle, imageUrl, buttonText, composer, w_2.a0(changed or 1), defaultFlags);
    }
}
