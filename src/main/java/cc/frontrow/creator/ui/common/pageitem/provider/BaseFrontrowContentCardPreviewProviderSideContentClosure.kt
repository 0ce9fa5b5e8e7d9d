/*
 * Zero-argument callback that passes the captured page item to the captured provider's
 * onMoreOptionsClick each time it is invoked.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

internal class BaseFrontrowContentCardPreviewProviderSideContentClosure(
    private val it: BaseFrontrowContentCardPreviewProvider,
    private val `$item`: pagecontainer.PageContainerItem,
) : () -> Unit {
    override fun invoke() {
        it.onMoreOptionsClick(`$item`)
    }
}
