/*
 * Fills a lazy grid scope from a paging list. The item count comes from c(), keys come from a_2.b
 * wrapped around NavigationLambda(19), and content types come from ContentLookup in mode 3. Each
 * cell is drawn by PagingGridItemContent, which carries the click callbacks, both styles,
 * isCompact and the profile state. The cell lambda is wrapped by runtime.internal.a_2 with a fixed
 * key before everything is handed to s.c.
 */
package cc.frontrow.creator.ui.container

import solsavex.SolsaVexColumnItem
import solsavex.SolsaVexRowItem
import androidx.compose.foundation.lazy.grid.s
import androidx.compose.runtime.c0_2
import androidx.paging.compose.c_2
import cc.frontrow.creator.navigation.NavigationLambda

class LazyPagingGridContent(
    val pagingItems: c_2<*>,
    val onItemClick: Function1<*, *>,
    val onItemSecondaryClick: Function1<*, *>,
    val isCompact: Boolean,
    val primaryStyle: SolsaVexColumnItem,
    val secondaryStyle: SolsaVexRowItem,
    val onLockedClick: Function1<*, *>,
    val valueState: c0_2<*>
) : Function1<s, Unit> {
    override fun invoke(scope: s) {
        val items = pagingItems
        val count = items.c()
        val key = androidx.paging.compose.a_2.b(NavigationLambda(19), items)
        val contentType = ContentLookup(items, 3)
        val content = PagingGridItemContent(
            items,
            onItemClick,
            onItemSecondaryClick,
            isCompact,
            primaryStyle,
            secondaryStyle,
            onLockedClick,
            valueState
        )
        s.c(
            scope,
            count,
            key,
            contentType,
            androidx.compose.runtime.internal.a_2(1031104051, content, true),
            4
        )
    }
}
