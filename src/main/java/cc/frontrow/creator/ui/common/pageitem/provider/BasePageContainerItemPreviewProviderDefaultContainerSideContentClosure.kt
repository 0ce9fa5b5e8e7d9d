/*
 * A single shared zero-argument callback whose invoke does nothing.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

internal object BasePageContainerItemPreviewProviderDefaultContainerSideContentClosure : () -> Unit {
    override fun invoke() {
        // noop
    }
}
