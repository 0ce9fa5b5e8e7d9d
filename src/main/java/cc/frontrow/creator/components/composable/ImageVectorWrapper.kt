/*
 * Wraps an ImageVector as a ComposableComponentsKt value whose string form shows the wrapped
 * vector.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorWrapper(val imageVector: ImageVector) : ComposableComponentsKt() {
    override fun toString(): String = "Vector(imageVector=$imageVector)"
}
