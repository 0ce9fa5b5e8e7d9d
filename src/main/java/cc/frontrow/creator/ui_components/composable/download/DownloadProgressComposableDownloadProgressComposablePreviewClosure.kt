/*
 * A no-argument callback whose empty body does nothing when invoked.
 */
package cc.frontrow.creator.ui_components.composable.download

internal val DownloadProgressComposableDownloadProgressComposablePreviewClosure: () -> Unit = { }
