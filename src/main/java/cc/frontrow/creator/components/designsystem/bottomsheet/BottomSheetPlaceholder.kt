package cc.frontrow.creator.components.designsystem.bottomsheet

import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composable

/** Empty sheet content. */
val BottomSheetPlaceholder: @Composable x_2.() -> Unit = {}
