package cc.frontrow.creator.components.composable.markdown

import android.content.Context
import android.widget.EditText

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.g

// Collects the interactions of the source with a collector bound to the editor and its context.
internal suspend fun collectInteractionRipples(
    interactionSource: InteractionSource,
    text: EditText,
    context: Context,
) {
    // The collection suspends until the launching scope is cancelled, so it lives as long as the
    // editor's scope.
    interactionSource.interactions.collect(g(2, text, context))
}
