/*
 * Handles each newly started download uri by logging it and calling the model's observeDownloads
 * with a one-element list holding that uri.
 */
package cc.frontrow.creator.ui.home

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import kotlin.collections.listOf

internal class HomeViewModelObserveDownloadsInitialClosure2x1(
    private val model: HomeViewModel
) : FlowCollector<Uri> {
    override suspend fun emit(uri: Uri) {
        Timber.d("New download started $uri")
        model.observeDownloads(listOf(uri))
    }
}
