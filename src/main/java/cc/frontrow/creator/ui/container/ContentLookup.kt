/*
 * Dispatches a single-argument callback over target according to mode. Mode 0 passes an Int sells
 * value to onSellsChanged for PageContainerDetailsViewModel through D_2.z and returns Unit. Modes
 * 1 and 2 both return observeViewerPresence for a content id from the view model's
 * ActiveViewerRepositoryImpl. Any other mode reads the paging item at an Int index and returns its
 * content type.
 */
package cc.frontrow.creator.ui.container

import androidx.lifecycle.F_2
import androidx.paging.compose.c_2
import cc.frontrow.creator.data.repository.impl.ActiveViewerRepositoryImpl
import kotlinx.coroutines.D_2
import kotlinx.coroutines.L_2
import page.container.PageContainerItemRef

class ContentLookup(
    val target: Any?,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val sells = value as Int
                val viewModel = target as PageContainerDetailsViewModel
                D_2.z(
                    F_2.j(viewModel),
                    L_2.c,
                    null,
                    `PageContainerDetailsViewModel$onSellsChanged$1`(viewModel, sells, null),
                    2
                )
                return Unit
            }

            1 -> {
                val contentId = value as String
                val viewModel = target as PageContainerDetailsViewModel
                return (viewModel.activeViewerRepository as ActiveViewerRepositoryImpl).observeViewerPresence(contentId)
            }

            2 -> {
                val contentId = value as String
                val viewModel = target as PageContainerDetailsViewModel
                return (viewModel.activeViewerRepository as ActiveViewerRepositoryImpl).observeViewerPresence(contentId)
            }

            else -> {
                val index = value as Int
                // If b(index) yields null, the result is null rather than an exception.
                // LazyPagingGridContent uses this branch by passing mode 3.
                val pageContainerItemRef = (target as c_2<*>).b(index) as PageContainerItemRef?
                return if (pageContainerItemRef != null) pageContainerItemRef.content.contentType else null
            }
        }
    }
}
