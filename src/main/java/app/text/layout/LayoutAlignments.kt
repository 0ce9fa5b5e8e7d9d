/*
 * Exposes left and right text alignments, found by name among the Layout.Alignment constants, with
 * ALIGN_NORMAL used for any name not present.
 */
package app.text.layout

import android.text.Layout

abstract class LayoutAlignments {
    companion object {
        @JvmStatic
        val leftAlignment: Layout.Alignment

        @JvmStatic
        val rightAlignment: Layout.Alignment

        /**
         * Runs once when the companion loads; names are matched as strings, so a missing constant
         * leaves its field at ALIGN_NORMAL instead of failing.
         */
        init {
            val allAlignments = Layout.Alignment.values()
            var leftValue: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
            var rightValue: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
            allAlignments.forEach { alignment ->
                when (alignment.name) {
                    "ALIGN_LEFT" -> leftValue = alignment
                    "ALIGN_RIGHT" -> rightValue = alignment
                }
            }
            leftAlignment = leftValue
            rightAlignment = rightValue
        }
    }
}
