/*
 * Wraps a zero-argument callback and calls it once per invoke, adding no other behaviour.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

internal class BasePageContainerItemPreviewProviderDefaultContainerSideContentClosure2x2x1(
    private val onMoreOptionsClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onMoreOptionsClick()
    }
}
