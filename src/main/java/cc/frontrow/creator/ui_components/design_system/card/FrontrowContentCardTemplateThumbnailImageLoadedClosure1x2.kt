/*
 * Each call builds a new c0_2 through w_2.R, starting at false, with U_2.e as the second argument.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.runtime.U_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.w_2

import kotlin.jvm.functions.Function0

internal object FrontrowContentCardTemplateThumbnailImageLoadedClosure1x2 : Function0<c0_2> {
    override fun invoke(): c0_2 {
        return w_2.R(false, U_2.e)
    }
}
