/*
 * Creates the landscape flag state, seeded from isLandscape on the configuration captured at
 * construction. Later changes must be written into the state, as the auto-rotate block does.
 */
package cc.frontrow.creator.ui.content_details

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cc.frontrow.creator.extensions.isLandscape

internal class ContentDetailsScreenContentDetailsScreenIsLandscapeClosure2(
    private val configuration: Configuration,
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(isLandscape(configuration))
    }
}
