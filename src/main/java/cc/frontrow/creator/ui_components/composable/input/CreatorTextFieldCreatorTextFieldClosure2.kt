/*
 * Accepts a String and discards it, so calling it changes nothing.
 */
package cc.frontrow.creator.ui_components.composable.input

internal val CreatorTextFieldCreatorTextFieldClosure2: (String) -> Unit = { }
