/*
 * A singleton no-argument function whose invocation does nothing.
 */
package cc.frontrow.creator.ui_components.composable.markdown

internal object MarkdownTextCreateTextViewClosure : () -> Unit {
    override fun invoke() {}
}
