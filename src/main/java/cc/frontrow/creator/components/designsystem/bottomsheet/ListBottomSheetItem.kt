package cc.frontrow.creator.components.designsystem.bottomsheet

import androidx.compose.ui.graphics.Color

/**
 * Data class of list bottom sheet item.
 */
data class ListBottomSheetItem(
    val icon: Int? = null,
    val text: String,
    val tint: Color? = null,
    val onClick: () -> Unit
)
