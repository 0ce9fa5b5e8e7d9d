/*
 * A no-argument callback with an empty body that does nothing.
 */
package cc.frontrow.creator.ui_components.composable.input

internal val CreatorTextFieldToggleVisibilityIconClosure: () -> Unit = { }
