package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.navigation.BottomSheetDestination

// Accepts a bottom sheet request and does nothing with it.
internal object ContentDetailsScreenContentContentDetailsScreenContentClosure5 : Function1<BottomSheetDestination, Unit> {
    /**
     * Any bottom sheet destination passed in is dropped, so callers handed this get no sheet
     * shown.
     */
    override fun invoke(p: BottomSheetDestination) {
    }
}
