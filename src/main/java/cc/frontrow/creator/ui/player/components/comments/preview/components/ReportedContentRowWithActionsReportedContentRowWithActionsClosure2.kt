/*
 * A second empty callback that behaves the same way: calling it changes nothing.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

// Does nothing when invoked
internal object ReportedContentRowWithActionsReportedContentRowWithActionsClosure2 : Function0<Unit> {
    override fun invoke() {}
}
