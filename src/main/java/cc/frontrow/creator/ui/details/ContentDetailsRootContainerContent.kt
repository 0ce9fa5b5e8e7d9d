package cc.frontrow.creator.ui.details

import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composable
import cc.frontrow.creator.components.composable.details.common.SwipeAbleContentParams
import cc.frontrow.creator.navigation.ContentDetailsVisibility

// Content slot of ContentDetailsRootContainer: renders the details screen for the given params.
internal fun contentDetailsRootContainerContent(
    viewModel : AbstractDetailsViewModel,
    onContentSelected : (ContentDetailsModel) -> Unit,
    onItemAction : (ItemAction, ContentDetailsModel) -> Unit,
    onShareClick : () -> Unit,
    onCloseClick : () -> Unit,
    navigator : ContentDetailsVisibility,
    onNavigate : (ContentDetailsModel) -> Unit,
): @Composable x_2.(SwipeAbleContentParams) -> Unit = { params ->
    ContentDetailsScreenContent(
        modifier = null,
        item = params,
        viewModel = viewModel,
        onContentSelected = onContentSelected,
        onItemAction = onItemAction,
        onShareClick = onShareClick,
        onCloseClick = onCloseClick,
        navigator = navigator,
        onNavigate = onNavigate,
    )
}
