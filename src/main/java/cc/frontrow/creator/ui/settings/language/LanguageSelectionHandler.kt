/*
 * Handles a tapped language as a function object. Without a user profile, it applies the locale
 * through the repository, records the pending choice and tracks the change at once. With a
 * profile, it launches selectLanguageRemote on IO in the view model's scope. When dismissOnSelect
 * is true, onDismiss runs immediately, without waiting for the remote update.
 */
package cc.frontrow.creator.ui.settings.language

import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.rudder.events.api.AppLanguageChangeSuccessEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cc.frontrow.creator.data.model.localization.Language
import java.util.Locale

class LanguageSelectionHandler(
    private val viewModel: LanguageSelectionViewModel,
    private val dismissOnSelect: Boolean,
    private val onDismiss: () -> Unit,
) : (Language) -> Unit {
    override fun invoke(language: Language) {
        // Without a profile the language is applied locally only
        if (viewModel.profileRepository.userProfile.value == null) {
            val locale = Locale.forLanguageTag(language.code)
            viewModel.languageRepository.applyLocale(locale)
            viewModel.pendingLanguage.value = language
            viewModel.eventsTracker.track(
                AppLanguageChangeSuccessEvent(locale.toLanguageTag()),
            )
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.selectLanguageRemote(language)
            }
        }
        if (dismissOnSelect) {
            onDismiss()
        }
    }
}
