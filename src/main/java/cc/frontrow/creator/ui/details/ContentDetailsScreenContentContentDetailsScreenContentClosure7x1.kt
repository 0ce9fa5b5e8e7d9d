/*
 * Suspending block that sets the view model's layout type from the Android configuration it was
 * built with, using LayoutTypeUtils to derive the type.
 */
package cc.frontrow.creator.ui.details

import android.content.res.Configuration
import kotlinx.coroutines.CoroutineScope
import layout.LayoutTypeUtils

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure7x1(
    private val viewModel: AbstractDetailsViewModel,
    private val configuration: Configuration
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.layoutType = LayoutTypeUtils
            .getLayoutType(configuration)
    }
}
