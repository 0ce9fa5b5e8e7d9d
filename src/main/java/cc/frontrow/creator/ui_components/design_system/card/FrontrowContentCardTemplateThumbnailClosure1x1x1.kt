/*
 * Ignores the coil f_2 value it receives and sets the captured imageLoaded holder to true.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.runtime.c0_2

import coil.compose.f_2

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class FrontrowContentCardTemplateThumbnailClosure1x1x1(private val imageLoaded: c0_2) : Function1<f_2, Unit> {
    override fun invoke(it: f_2) {
        imageLoaded.setValue(true)
    }
}
