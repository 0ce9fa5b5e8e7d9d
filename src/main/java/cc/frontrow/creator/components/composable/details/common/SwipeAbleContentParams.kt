/*
 * Carries one Compose Modifier, anchorModifier, as an immutable data holder.
 */
package cc.frontrow.creator.components.composable.details.common

import androidx.compose.ui.Modifier

data class SwipeAbleContentParams(val anchorModifier: Modifier)
