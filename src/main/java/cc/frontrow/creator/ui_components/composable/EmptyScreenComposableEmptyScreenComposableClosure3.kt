/*
 * Captures every argument of EmptyScreenComposable so the call can be repeated later through a
 * two-argument invoke. The changed argument is ignored; instead, changedFlags with bit 1 set is
 * passed through w_2.a0, and defaultFlags is forwarded unchanged.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class EmptyScreenComposableEmptyScreenComposableClosure3(
    private val modifier: o_2,
    private val icon: Int,
    private val title: String,
    private val description: String,
    private val actionButton: String,
    private val onAction: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<j_2?, Int, Unit> {
    override fun invoke(
        composer: j_2?,
        changed: Int,
    ) {
        EmptyScreenComposable(modifier, icon, title, description, actionButton, onAction, composer, w_2.a0(changedFlags or 1), defaultFlags)
    }
}
