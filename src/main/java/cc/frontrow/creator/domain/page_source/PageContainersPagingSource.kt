package cc.frontrow.creator.domain.page_source

import cc.frontrow.creator.data.model.container.PageContainer
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.repository.PageContainersRepository

class PageContainersPagingSource(
    private val pageId: String,
    private val pageType: PageType,
    private val pageContainersRepository: PageContainersRepository
) : AbstractPagingSource<PageContainer>() {

    override suspend fun executeRepositoryRequest(
        key: String?,
        loadSize: Int,
    ): LoadResult<String, PageContainer> {
        // Each container is fetched with at most DEFAULT_REF_NUM_ITEMS items inline, independent
        // of loadSize, which counts containers.
        val response = pageContainersRepository.getPageContainers(
            pageId = pageId,
            pageType = pageType,
            fetch = true,
            numItems = loadSize,
            itemRefNumItems = DEFAULT_REF_NUM_ITEMS,
            pageItemCursor = key
        )
        // Only appending is supported; a null cursor ends the list.
        return LoadResult.Page(
            response.result,
            null,
            response.cursor?.toString()
        )
    }
}
