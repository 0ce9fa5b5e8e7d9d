/*
 * A suspending block that converts the current Android Configuration with mapConfiguration and
 * hands the result to the view model; the coroutine scope argument is never used.
 */
package cc.frontrow.creator.ui.content_details

import android.content.res.Configuration
import cc.frontrow.creator.extensions.mapConfiguration
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure7(
    private val viewModel: ContentDetailsViewModel,
    private val configuration: Configuration,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setConfiguration(configuration.mapConfiguration())
    }
}
