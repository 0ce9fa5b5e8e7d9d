/*
 * A Boolean function that is true only while the observed Y offset state holds a value strictly
 * above zero.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.runtime.State

internal class ContentDetailsScaffoldContentDetailsScaffoldDefaultSectionNestedScrollConnectionClosure1x2(private val defaultSectionYOffset: State<Float>) : () -> Boolean {
    override fun invoke(): Boolean = defaultSectionYOffset.value > 0
}
