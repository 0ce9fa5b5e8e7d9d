/*
 * When called, retries the failed loads of the given paging items.
 */
package cc.frontrow.creator.ui.player.shorts

import androidx.paging.compose.LazyPagingItems

internal class ShortsScreenShortsScreenClosure6x1(
    private val receiver: LazyPagingItems<*>
) : () -> Unit {

    override fun invoke() {
        receiver.retry()
    }
}
