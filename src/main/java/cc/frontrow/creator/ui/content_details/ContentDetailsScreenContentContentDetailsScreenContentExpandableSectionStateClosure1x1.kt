package cc.frontrow.creator.ui.content_details

import S.b_2

internal class ContentDetailsScreenContentContentDetailsScreenContentExpandableSectionStateClosure1x1(
    private val density: b_2,
) : Function0<Float> {
    override fun invoke(): Float {
        // Same 100 conversion through density as the default section state, kept separately for
        // the expandable section.
        return density.X(100f)
    }
}
