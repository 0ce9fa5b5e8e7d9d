/*
 * Runs the view model's content item fetch, passing along whether a loading state should be
 * emitted.
 */
package cc.frontrow.creator.ui.content_details

internal class LoadScreenDataTask(
    private val viewModel: AbstractDetailsViewModel,
    private val emitLoadState: Boolean,
) {

    suspend fun run() {
        this@LoadScreenDataTask.viewModel.fetchContentItem(this@LoadScreenDataTask.emitLoadState)
    }
}
