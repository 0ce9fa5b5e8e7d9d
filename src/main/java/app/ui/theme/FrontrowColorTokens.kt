/*
 * Bundles the six color token groups into one data-class value, which gives structural equality
 * and copy for swapping a single group.
 */
package app.ui.theme

import colors.ColorEffect
import colors.ColorFill
import colors.ColorIcon
import colors.ColorStroke
import colors.ColorText
import colors.ColorValidation

data class FrontrowColorTokens(
    val effect: ColorEffect,
    val fill: ColorFill,
    val icon: ColorIcon,
    val stroke: ColorStroke,
    val text: ColorText,
    val validation: ColorValidation,
)
