/*
 * Takes a String and ignores it, so invoking it has no effect.
 */
package cc.frontrow.creator.ui_components.composable.input

internal val CreatorTextFieldCreatorTextFieldClosure7: (String) -> Unit = { }
