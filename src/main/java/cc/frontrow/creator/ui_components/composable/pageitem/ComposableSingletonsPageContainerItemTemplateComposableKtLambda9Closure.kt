/*
 * Holds one reusable composable lambda that emits three fixed Text lines, in order, into whatever
 * ColumnScope invokes it.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * As a Kotlin object, the lambda is created once and every caller shares that same instance.
 */
internal object ComposableSingletonsPageContainerItemTemplateComposableKtLambda9Closure {
    // Placeholder content for PageContainerItemTemplateComposable
    val content: @Composable ColumnScope.() -> Unit = {
        Text("Label")
        Text("Video title goes here")
        Text("5M views")
    }
}
