/*
 * An identity function from Int to Int; 7 maps to 7.
 */
package cc.frontrow.creator.ui_components.composable.download

internal val DownloadProgressComposableDownloadProgressComposableClosure2: (Int) -> Int = { it }
