/*
 * Keeps the modifier, the two Long values, the shape, the text integer and both trailing integers
 * from construction. A later invoke passes them back to CurrentPlanLabel unchanged, except for
 * $$changed.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Re-invokes CurrentPlanLabel with the captured arguments on recomposition
internal class CurrentPlanLabelCurrentPlanLabelClosure2(
    private val modifier: Modifier?,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val shape: Shape?,
    private val text: Int,
    private val `$$changed`: Int,
    private val `$default`: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * $$changed has bit 0 set before w_2.a0 receives it; for example, a stored 4 becomes 5.
     * $default passes through as it is, and $force is ignored.
     */
    override fun invoke(composer: Composer?, `$force`: Int) {
        CurrentPlanLabel(
            modifier,
            backgroundColor,
            textColor,
            shape,
            text,
            composer,
            w_2.a0(`$$changed` or 1),
            `$default`,
        )
    }
}
