/*
 * A no-argument callback that forwards to the view model's notifyMessageSent each time it runs.
 */
package cc.frontrow.creator.ui.content_details

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure9x1(
    private val receiver: ContentDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.notifyMessageSent()
    }
}
