/*
 * Second no-op callback that AppBarLambda3_1 hands to TitleAppBar.
 */
package cc.frontrow.creator.ui_components.composable

internal object AppBarLambda3_1_2 : () -> Unit {
    override fun invoke() = Unit
}
