/*
 * Zero-argument action whose constructor picks the job. The (Q0_2, view model) constructor gives
 * variant 0, which saves the edited short. The (view model, MutableState) constructor gives
 * variant 1, which calls fetchContainers and then sets the state to true. The save path reads the
 * current editor state once from uiState and runs the title and description through StringsKt.f0
 * and toString. It passes them, with the tags, visibility and tier id, to buildRequest, then
 * starts the save closure with that same state and request.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Q0_2;
import androidx.compose.ui.platform.g0_2;
import androidx.lifecycle.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.flow.S0;

import shortedit.ShortEditRequest;
import shortedit.ShortInfoInput;
import shortvideo.editor.ShortVideoEditorState;

public final class ShortEditorSaveAction implements Function0 {

    public final int variant;

    public final BaseShortVideoEditorViewModel viewModel;

    /**
     * Holds the keyboard controller for variant 0 and a MutableState for variant 1; the cast in
     * invoke relies on this.
     */
    public final Object state;

    public ShortEditorSaveAction(Q0_2 keyboardController, BaseShortVideoEditorViewModel baseShortVideoEditorViewModel) {
        this.variant = 0;
        this.state = keyboardController;
        this.viewModel = baseShortVideoEditorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Q0_2 keyboardController = (Q0_2) this.state;
                // The controller may be null; the call on it is then skipped and saving still goes
                // ahead.
                if (keyboardController != null) {
                    ((g0_2) keyboardController).a();
                }
                BaseShortVideoEditorViewModel baseShortVideoEditorViewModel = this.viewModel;
                ShortVideoEditorState shortVideoEditorState = (ShortVideoEditorState) ((S0) baseShortVideoEditorViewModel.uiState.flow).getValue();
                // The tier id is null when no tier is set, so a request can be built without one.
                ShortEditRequest shortEditRequestInvoke = baseShortVideoEditorViewModel.buildRequest(new ShortInfoInput(StringsKt.f0(shortVideoEditorState.title.a.a).toString(), StringsKt.f0(shortVideoEditorState.description.a.a).toString(), shortVideoEditorState.tags, shortVideoEditorState.visibility, shortVideoEditorState.tier != null ? shortVideoEditorState.tier.id : null));
                // A null request means the input was rejected, so nothing is saved
                if (shortEditRequestInvoke != null) {
                    D_2.z(F_2.j(baseShortVideoEditorViewModel), null, null, new BaseShortVideoEditorViewModelSaveChangesClosure(baseShortVideoEditorViewModel, shortVideoEditorState, shortEditRequestInvoke, null), 3);
                }
                return Unit.INSTANCE;
            default:
                this.viewModel.fetchContainers();
                ((MutableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public ShortEditorSaveAction(BaseShortVideoEditorViewModel baseShortVideoEditorViewModel, MutableState mutableState) {
        this.variant = 1;
        this.viewModel = baseShortVideoEditorViewModel;
        this.state = mutableState;
    }
}
