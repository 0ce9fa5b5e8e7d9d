/*
 * Returns its Int argument unchanged, so 3 yields 3.
 */
package cc.frontrow.creator.ui_components.composable.download

internal val DownloadProgressComposableDownloadProgressComposableClosure3: (Int) -> Int = { it }
