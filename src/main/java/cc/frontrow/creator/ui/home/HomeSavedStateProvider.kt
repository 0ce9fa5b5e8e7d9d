/*
 * Supplies the saved-state registry with a bundle describing the view model's current page, read
 * when state is saved.
 */
package cc.frontrow.creator.ui.home

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry.SavedStateProvider

class HomeSavedStateProvider(private val viewModel: HomeViewModel) : SavedStateProvider {
    override fun saveState(): Bundle {
        val savedPage = viewModel.currentPage.value
        // With no current page an empty bundle is saved, so it holds none of the four keys.
        return if (savedPage != null) {
            bundleOf(
                "id" to savedPage.pageId,
                "type" to savedPage.pageType.rawValue,
                "title" to savedPage.pageTitle,
                "vanityUrl" to savedPage.vanityUrl,
            )
        } else {
            Bundle(0)
        }
    }
}
