/*
 * Builds a paging source for the selected page's contents from its id, type and the model's page
 * containers repository.
 */
package cc.frontrow.creator.ui.home

import androidx.paging.PagingSource
import cc.frontrow.creator.data.model.container.PageContainer
import cc.frontrow.creator.domain.page_source.PageContainersPagingSource

internal class HomeViewModelCreatePageItemPagerClosure(
    private val selectedPage: HomeViewModel.SelectedPage,
    private val model: HomeViewModel
) : () -> PagingSource<String, PageContainer> by {
    /**
     * Each call returns a new source because a PagingSource cannot be reused once it is
     * invalidated.
     */
    PageContainersPagingSource(selectedPage.pageId, selectedPage.pageType, model.pageContainersRepository)
}
