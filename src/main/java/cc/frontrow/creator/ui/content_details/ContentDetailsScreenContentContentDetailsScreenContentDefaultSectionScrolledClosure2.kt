/*
 * A stateless factory that returns whatever w_2.R yields for false and U_2.e on every call.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.U_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.w_2

internal object ContentDetailsScreenContentContentDetailsScreenContentDefaultSectionScrolledClosure2 : Function0<c0_2<*>> {
    override fun invoke(): c0_2<*> {
        return w_2.R(false, U_2.e)
    }
}
