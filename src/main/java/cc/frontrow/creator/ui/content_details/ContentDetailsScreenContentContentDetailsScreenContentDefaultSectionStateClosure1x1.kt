/*
 * Returns the value density.X gives for 100f, computed again on each invocation.
 */
package cc.frontrow.creator.ui.content_details

import S.b_2

internal class ContentDetailsScreenContentContentDetailsScreenContentDefaultSectionStateClosure1x1(
    private val density: b_2,
) : Function0<Float> {
    override fun invoke(): Float {
        return density.X(100f)
    }
}
