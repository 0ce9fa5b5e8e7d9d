/*
 * A no-op callback that takes nothing and returns Unit.
 */
package cc.frontrow.creator.ui.authentication

internal object AuthBottomSheetAuthBottomSheetClosure : () -> Unit {
    override fun invoke() = Unit
}
