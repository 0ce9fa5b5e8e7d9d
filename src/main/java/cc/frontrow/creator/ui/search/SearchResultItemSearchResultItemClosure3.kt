/*
 * Holds the arguments of one SearchResultItem call in a two-argument lambda, so that call can be
 * made again later with a fresh composer.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.runtime.i_2
import androidx.compose.ui.n_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.r_2

internal class SearchResultItemSearchResultItemClosure3(
    private val modifier: n_2,
    private val searchResultItem: x6.a,
    private val onItemClicked: Function0<Unit>,
    private val isContentLocked: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<i_2, Int, Unit> {

    override fun invoke(composer: i_2, flags: Int) {
        // The low bit is set before the captured flags go to r_2.D0, so changedFlags 4 becomes 5
        // and 5 stays 5. The defaultFlags value is passed through exactly as captured.
        SearchResultItem(
            modifier = modifier,
            searchResultItem = searchResultItem,
            onItemClicked = onItemClicked,
            isContentLocked = isContentLocked,
            composer = composer,
            changed = r_2.D0(changedFlags or 1),
            defaultFlags,
        )
    }
}
