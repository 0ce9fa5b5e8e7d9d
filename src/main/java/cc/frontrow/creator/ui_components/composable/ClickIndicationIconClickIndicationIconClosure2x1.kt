/*
 * Coroutine body that reads displayAsPressed through w_2.Z and, in the j block, sets it back to
 * false. The 3x1 click lambda is what sets the same state to true, so the two share it.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.w_2
import kotlinx.coroutines.D_2
import kotlinx.coroutines.flow.j
import kotlinx.coroutines.flow.m
import kotlinx.coroutines.flow.o

internal class ClickIndicationIconClickIndicationIconClosure2x1(
  private val displayAsPressed: c0_2<Boolean>,
) : suspend (D_2) -> Unit {
  // Clears the pressed state once it has been held for 200 ms
  override suspend fun invoke(scope: D_2) {
    w_2.Z { displayAsPressed.value }
        .m(200L)
        .o()
        .j { displayAsPressed.value = false }
  }
}
