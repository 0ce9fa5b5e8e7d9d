/*
 * Draws a preview of ActivityList with no items and no click callback. It wraps an empty list in
 * d0_2, then in C0_2 together with ContentFlowObserver, and turns the result into lazy items with
 * d_2.a before calling ActivityList.
 */
package cc.frontrow.creator.ui.activity.components.list

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import androidx.paging.C0_2
import androidx.paging.compose.d_2
import androidx.paging.d0_2

import cc.frontrow.creator.domain.observer.ContentFlowObserver
import cc.frontrow.creator.ui_components.composable.ComposableExtensions

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsActivityListKtLambda1Closure : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // The early skip needs both changed masked with 0xB equal to 2 and composerImpl.D() true.
        // For example, changed 2 reaches the D() check, while changed 3 does not, since 3 and 0xB
        // is 3.
        if ((changed and 0xB) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        // The list modifier is n0_2.d applied to l_2.a with 1f, then the shared defaults from
        // ComposableExtensions.
        val modifier = ComposableExtensions.applyDefaults(n0_2.d(l_2.a, 1f))
        val staticList = d0_2(emptyList<Any>(), null, null)
        val pagingData = C0_2(ContentFlowObserver(staticList, 23), C0_2.e, C0_2.f)
        // Both wrappings use ContentFlowObserver with the argument 23: first around staticList,
        // then around pagingData before d_2.a receives the composer.
        val lazyItems = d_2.a(ContentFlowObserver(pagingData, 23), composer)
        // ActivityList gets null for onItemClicked, with 64 and 4 as its two flag arguments.
        ActivityList(
            modifier,
            lazyItems,
            null,
            composer,
            64,
            4
        )
    }
}
