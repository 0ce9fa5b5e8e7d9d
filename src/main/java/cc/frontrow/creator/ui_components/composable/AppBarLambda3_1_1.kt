/*
 * No-op callback that returns Unit, passed to TitleAppBar by AppBarLambda3_1.
 */
package cc.frontrow.creator.ui_components.composable

internal object AppBarLambda3_1_1 : () -> Unit {
    override fun invoke() = Unit
}
