package cc.frontrow.creator.components.designsystem.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The shape of the app's bottom sheets: rounded top corners, square bottom ones.
 */
fun bottomSheetShape(): Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
