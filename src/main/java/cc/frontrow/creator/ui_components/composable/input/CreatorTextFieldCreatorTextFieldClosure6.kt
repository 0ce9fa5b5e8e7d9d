/*
 * A callback with no arguments whose body is empty.
 */
package cc.frontrow.creator.ui_components.composable.input

internal val CreatorTextFieldCreatorTextFieldClosure6: () -> Unit = { }
