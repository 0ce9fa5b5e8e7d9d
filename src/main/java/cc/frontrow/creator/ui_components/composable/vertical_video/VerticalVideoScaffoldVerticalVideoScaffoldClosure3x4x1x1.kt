/*
 * One-argument callback that writes each received u_2 into the captured state holder, replacing
 * whatever value it held before.
 */
package cc.frontrow.creator.ui_components.composable.vertical_video

import androidx.compose.foundation.lazy.u_2
import androidx.compose.runtime.c0_2
import kotlin.jvm.internal.Lambda

internal class VerticalVideoScaffoldVerticalVideoScaffoldClosure3x4x1x1(
    private val expandableSectionListState: c0_2<u_2?>,
) : Lambda<Unit>(1), Function1<u_2, Unit> {
    override fun invoke(it: u_2) {
        expandableSectionListState.setValue(it)
    }
}
