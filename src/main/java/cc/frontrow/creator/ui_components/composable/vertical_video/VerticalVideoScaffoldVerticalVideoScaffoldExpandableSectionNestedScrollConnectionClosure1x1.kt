/*
 * Reports whether the stored value is scrolled. It reads the state holder and returns false when
 * it holds null; otherwise it returns the result of LazyListScrollUtils.isScrolled on that value.
 */
package cc.frontrow.creator.ui_components.composable.vertical_video

import androidx.compose.foundation.lazy.u_2
import androidx.compose.runtime.c0_2
import cc.frontrow.creator.ui_components.composable.content_details.common.LazyListScrollUtils
import kotlin.jvm.internal.Lambda

internal class VerticalVideoScaffoldVerticalVideoScaffoldExpandableSectionNestedScrollConnectionClosure1x1(
    private val expandableSectionListState: c0_2<u_2?>,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        val value = expandableSectionListState.getValue()
        return if (value != null) LazyListScrollUtils.isScrolled(value) else false
    }
}
