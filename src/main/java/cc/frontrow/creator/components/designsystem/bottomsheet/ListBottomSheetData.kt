/*
 * Holds a sheet's top content and item list; the secondary constructors supply either a shared
 * default content or branch 0 of BottomSheetContentLambda2.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet

import androidx.compose.runtime.internal.a_2

/**
 * Data class of list bottoms sheet.
 */
data class ListBottomSheetData(val topContent: a_2, val items: List<ListBottomSheetItem>) {
    constructor(items: List<ListBottomSheetItem>) : this(BottomSheetLambdas.ContentLambda, items)
    constructor(text: String?, items: List<ListBottomSheetItem>) : this(
        a_2(
            -1041592643,
            BottomSheetContentLambda2(text, 0),
            true
        ), items
    )
}
