/*
 * Zero-argument action that starts one view model job in the view model's own scope. Variant 0
 * launches EditShortViewModelFetchScreenDataClosure, and any other variant launches
 * EditShortViewModelDeleteShortClosure. Jobs in that scope are cancelled when the view model is
 * cleared. Each call returns Unit without waiting for its job.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
                // getClass() throws if the view model is null, before any job is launched.
                editShortViewModel.getClass();
                // CoroutineStart.DEFAULT schedules the closure at once on the scope's dispatcher,
                // and EmptyCoroutineContext adds nothing to the scope's context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(editShortViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new EditShortViewModelFetchScreenDataClosure(editShortViewModel));
                return Unit.INSTANCE;
            default:
                EditShortViewModel editShortViewModel2 = this.viewModel;
                editShortViewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(editShortViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new EditShortViewModelDeleteShortClosure(editShortViewModel2));
                return Unit.INSTANCE;
        }
    }
}
