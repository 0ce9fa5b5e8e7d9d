package cc.frontrow.creator.ui.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.components.composable.details.common.SwipeAbleContentParams
import cc.frontrow.creator.navigation.ContentDetailsVisibility
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui.details.common.UiEvent
import content.ContentItem as Shareable

// Content slot of ContentDetailsRootContainer: renders the details screen for the given params.
internal fun contentDetailsRootContainerContent(
    viewModel : AbstractDetailsViewModel,
    onContentSelected : (UiEvent) -> Unit,
    onItemAction : (Shareable, ContentType) -> Unit,
    onShareClick : () -> Unit,
    onCloseClick : () -> Unit,
    navigator : ContentDetailsVisibility,
    onNavigate : (Any) -> Unit,
): @Composable ColumnScope.(SwipeAbleContentParams) -> Unit = { params ->
    ContentDetailsScreenContent(
        modifier = Modifier,
        swipeAbleContentParams = params,
        viewModel = viewModel,
        onUiEvent = onContentSelected,
        onAction = onItemAction,
        onDismiss = onShareClick,
        onBackClick = onCloseClick,
        visibility = navigator,
        onNavigation = onNavigate,
    )
}
