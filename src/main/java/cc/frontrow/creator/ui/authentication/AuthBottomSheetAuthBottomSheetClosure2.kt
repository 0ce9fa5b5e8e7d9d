/*
 * A no-op callback that accepts a Boolean and ignores it.
 */
package cc.frontrow.creator.ui.authentication

internal object AuthBottomSheetAuthBottomSheetClosure2 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
