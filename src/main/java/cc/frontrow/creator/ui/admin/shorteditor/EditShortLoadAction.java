package cc.frontrow.creator.ui.admin.shorteditor;

import androidx.lifecycle.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;

/**
 * Variant 0 loads the screen data and any other variant deletes the short, both in the view
 * model's scope.
 */
public final class EditShortLoadAction implements Function0 {

    public final int variant;

    public final EditShortViewModel viewModel;

    public EditShortLoadAction(EditShortViewModel editShortViewModel, int variant) {
        this.variant = variant;
        this.viewModel = editShortViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EditShortViewModel editShortViewModel = this.viewModel;
                // Throws right away if the view model is null, before any coroutine starts.
                editShortViewModel.getClass();
                D_2.z(F_2.j(editShortViewModel), null, null, new EditShortViewModelFetchScreenDataClosure(editShortViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                EditShortViewModel editShortViewModel2 = this.viewModel;
                editShortViewModel2.getClass();
                // The delete is only launched here; its result arrives later through the state
                // flow.
                D_2.z(F_2.j(editShortViewModel2), null, null, new EditShortViewModelDeleteShortClosure(editShortViewModel2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
