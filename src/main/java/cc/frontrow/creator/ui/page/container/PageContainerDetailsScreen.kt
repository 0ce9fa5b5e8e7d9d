package cc.frontrow.creator.ui.page.container

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import cc.frontrow.creator.R
import cc.frontrow.creator.navigation.PAGE_CONTAINER_ID
import cc.frontrow.creator.navigation.PAGE_CONTAINER_TITLE
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialog
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialogData
import cc.frontrow.creator.ui.container.PageContainerDetailsViewModel
import coil.compose.AsyncImage
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The "see all" grid of one page container, opened from the home page with the container's id and
 * title as route arguments. An item click hands its page item route to [onContentClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PageContainerDetailsScreen(
    onBackClick: () -> Unit,
    onContentClick: (route: String) -> Unit = {},
) {
    // The destination's back stack entry is the view model store owner here and holds the
    // route arguments.
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val containerId = arguments?.getString(PAGE_CONTAINER_ID).orEmpty()
    val title = arguments?.getString(PAGE_CONTAINER_TITLE).orEmpty()
    val viewModel: PageContainerDetailsViewModel = koinViewModel(parameters = { parametersOf(containerId, false) })
    val columns by viewModel.itemsState.collectAsStateWithLifecycle()
    val items = viewModel.pagedItems.collectAsLazyPagingItems()
    // The item whose more-options menu is open; dismissing the menu clears it.
    var moreOptionsData by remember { mutableStateOf<MoreOptionsDialogData?>(null) }

    Scaffold(
        modifier = Modifier.testTag("page_container_details"),
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(painterResource(R.drawable.ic_back), contentDescription = "Back")
                    }
                },
            )
        },
    ) { padding ->
        if (items.loadState.refresh is LoadState.Loading && items.itemCount == 0) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            return@Scaffold
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(count = items.itemCount) { index ->
                val item = items[index] ?: return@items
                Column(
                    modifier = Modifier.clickable {
                        onContentClick("pageItem?contentId=${item.id}&contentType=${item.contentType}")
                    },
                ) {
                    AsyncImage(
                        model = item.thumbnailUrl,
                        contentDescription = item.title,
                        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                    )
                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            text = item.title.orEmpty(),
                            modifier = Modifier.weight(1f).padding(top = 4.dp),
                            style = MaterialTheme.typography.bodyMedium,
                            maxLines = 2,
                        )
                        IconButton(onClick = { moreOptionsData = MoreOptionsDialogData(item, containerId) }) {
                            Icon(painterResource(R.drawable.ic_more_horizontal), contentDescription = "More options")
                        }
                    }
                }
            }
        }
    }
    MoreOptionsDialog(
        data = moreOptionsData,
        onAction = { items.refresh() },
        downloadCallback = viewModel,
        shareItemManager = viewModel,
        adminMenuManager = viewModel,
        onDismissRequest = { moreOptionsData = null },
    )
}
