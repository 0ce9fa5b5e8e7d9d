/*
 * A no-argument callback that performs no action when called.
 */
package cc.frontrow.creator.ui_components.composable.input

internal val CreatorTextFieldCreatorTextFieldClosure: () -> Unit = { }
