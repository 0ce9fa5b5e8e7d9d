/*
 * A single shared () -> Unit whose invoke has no effect, for callers that require a callback.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

// Action that does nothing
internal object PageContainerItemTemplateComposablePageContainerItemTemplateComposableClosure : () -> Unit {
    override fun invoke() {}
}
