/*
 * Draws the dialog's card: a full-width Surface whose height follows its content, painted with the
 * theme's surface color and dialog shape. Its content is a ModalDialogBodyContent built from the
 * same captured values. Every argument is passed through unchanged, so this class only adds the
 * surface layer.
 */
package cc.frontrow.creator.ui_components.design_system.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.theme.LocalFrontrowColors
import cc.frontrow.creator.ui_components.design_system.theme.LocalFrontrowShapes

internal class FrontrowModalDialogFrontrowModalDialogClosure2(
    private val onDismiss: () -> Unit,
    private val dirty: Int,
    private val title: String?,
    private val description: String?,
    private val content: @Composable ColumnScope.() -> Unit,
    private val contentModifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Width fills the parent while height follows the body, so the card grows with its
        // content.
        val surfaceModifier = Modifier.fillMaxWidth().wrapContentHeight()
        val surfaceColor = LocalFrontrowColors.current.background.surface.base
        val surfaceShape = LocalFrontrowShapes.current.dialog
        // The same shape goes to the background and to the Surface, so the fill matches the card
        // outline.
        Surface(
            modifier = surfaceModifier.background(surfaceColor, surfaceShape),
            shape = surfaceShape,
            content = ModalDialogBodyContent(onDismiss = onDismiss, dirty = dirty, title = title, description = description, content = content, contentModifier = contentModifier)
        )
    }
}
