/*
 * A stateless factory that returns whatever w_2.Q produces for 0 each time it is invoked.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.a0_2
import androidx.compose.runtime.w_2

internal object ContentDetailsScreenContentContentDetailsScreenContentLockedBannerHeightPxClosure2 : Function0<a0_2> {
    override fun invoke(): a0_2 {
        return w_2.Q(0)
    }
}
