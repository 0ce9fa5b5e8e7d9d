/*
 * Returns null for any report option, so every row gets the same content type.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import x5.ReportOption

internal object NullItemKey : Function1<ReportOption, Any?> {
    override fun invoke(option: ReportOption): Any? = null
}
