/*
 * Boolean callback singleton that ignores its argument and does nothing.
 */
package cc.frontrow.creator.ui_components.composable.markdown

internal object MarkdownEditorMarkdownEditorClosure3 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
