/*
 * Zero-argument action with two roles picked by variant. Variant 0 hands D_2.z the result of F_2.j
 * on the view model together with a new
 * BaseShortVideoEditorViewModelDismissUploadedShortHintClosure. Any other variant builds the
 * editor's starting state and returns it wrapped by j_2.c. That state holds the optional picked
 * video and its thumbnail, two B_2 values built with the same arguments, an empty tag list and
 * DRAFT visibility.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

import android.net.Uri;

import androidx.compose.ui.text.input.B_2;
import androidx.lifecycle.F_2;

import cc.frontrow.creator.data.model.ContentVisibility;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;

import media.LocalVideo;
import media.VideoThumbnail;
import shortvideo.editor.ShortVideoEditorState;

public final class ShortEditorInitialState implements Function0 {

    public final int variant;

    public final BaseShortVideoEditorViewModel viewModel;

    public ShortEditorInitialState(BaseShortVideoEditorViewModel baseShortVideoEditorViewModel, int variant) {
        this.variant = variant;
        this.viewModel = baseShortVideoEditorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BaseShortVideoEditorViewModel baseShortVideoEditorViewModel = this.viewModel;
                baseShortVideoEditorViewModel.getClass();
                // getClass() throws on a null view model before the closure is built.
                D_2.z(F_2.j(baseShortVideoEditorViewModel), null, null, new BaseShortVideoEditorViewModelDismissUploadedShortHintClosure(baseShortVideoEditorViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                // Initial editor state built from the optional video picked before opening the editor
                BaseShortVideoEditorViewModelParams baseShortVideoEditorViewModelParams = this.viewModel.params;
                Uri uri = baseShortVideoEditorViewModelParams.initialVideoUri;
                // Without an initial URI, both the video and the thumbnail's image are null, but a
                // VideoThumbnail object is still created. loadThumbnail runs only for a non-null
                // URI.
                LocalVideo localVideo = uri != null ? new LocalVideo(uri) : null;
                Uri uri2 = baseShortVideoEditorViewModelParams.initialVideoUri;
                return kotlinx.coroutines.flow.j_2.c(new ShortVideoEditorState(localVideo, new VideoThumbnail(uri2 != null ? baseShortVideoEditorViewModelParams.mediaHelper.loadThumbnail(uri2) : null), new B_2(7, 0L, null), new B_2(7, 0L, null), EmptyList.INSTANCE, null, ContentVisibility.DRAFT, null));
        }
    }
}
