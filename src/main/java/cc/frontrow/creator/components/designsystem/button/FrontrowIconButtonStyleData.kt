package cc.frontrow.creator.components.designsystem.button

import androidx.compose.ui.graphics.Color

/**
 * When border is null, no border is drawn.
 */
internal data class FrontrowIconButtonStyleData(val background: Color, val contentColor: Color, val shape: q.f, val border: Color?)
