/*
 * Each invoke builds a new LanguageSelectionViewModel$getLanguages$1 block for the view model and
 * passes it to D_2.z with F_2.j(viewModel) and L_2.c, then returns Unit at once without using
 * D_2.z's result.
 */
package cc.frontrow.creator.ui.settings.language;

import androidx.lifecycle.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.L_2;

public final class LoadLanguagesAction implements Function0 {
    public final LanguageSelectionViewModel $viewModel;

    public LoadLanguagesAction(final LanguageSelectionViewModel $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        final LanguageSelectionViewModel viewModel = this.$viewModel;
        D_2.z(F_2.j(viewModel), L_2.c, null, new LanguageSelectionViewModel$getLanguages$1(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
