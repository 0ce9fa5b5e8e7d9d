/*
 * Turns a Compose state and a HomeViewModel into a no-argument callback whose action is fixed by
 * which constructor built it. Variant 0 reads the DownloadViewState held in the state and asks the
 * view model to remove that content id. Variant 1 writes TRUE into the state, then asks the view
 * model to reload screen data.
 */
package cc.frontrow.creator.ui.home;

import androidx.compose.runtime.MutableState;

import cc.frontrow.creator.managers.menu.download.DownloadViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadsDrawerAction implements Function0 {
    // 0 removes the shown download, 1 marks the state and reloads the screen
    public final int variant;
    public final MutableState downloadState;
    public final HomeViewModel viewModel;

    /**
     * Taking the view model first selects variant 1, the mark-and-reload path.
     */
    public DownloadsDrawerAction(HomeViewModel viewModel, MutableState downloadState) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.downloadState = downloadState;
    }

    @Override
    public final Object invoke() {
        int kind = this.variant;
        MutableState state = this.downloadState;
        HomeViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                String contentId;
                // A null state value or a null content id makes this variant do nothing, so
                // removeDownload never receives null.
                DownloadViewState it = (DownloadViewState) state.getValue();
                if (it != null) {
                    contentId = it.getContentId();
                } else {
                    contentId = null;
                }
                if (contentId != null) {
                    viewModel.removeDownload(contentId);
                }
                return Unit.INSTANCE;
            default:
                // The state is set before the reload call, so anything reading it sees TRUE by the
                // time reloadScreenData(true) runs.
                state.setValue(Boolean.TRUE);
                viewModel.reloadScreenData(true);
                return Unit.INSTANCE;
        }
    }

    /**
     * Taking the state first selects variant 0, the removal path; only the argument order tells
     * the two constructors apart.
     */
    public DownloadsDrawerAction(MutableState mutableState, HomeViewModel homeViewModel) {
        this.variant = 0;
        this.downloadState = mutableState;
        this.viewModel = homeViewModel;
    }
}
