/*
 * Zero-argument action that reads the current ShortVideoEditorState from a MutableState and
 * forwards part of it to a screen callback. The (MutableState, params) constructor gives variant
 * 0, which passes the video link's playback URL to onPlayVideo. The (params, MutableState)
 * constructor gives variant 1, which passes the tag list to onAddTag.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import media.ContainerId;
import shortvideo.editor.ShortVideoEditorState;

public final class ShortEditorSelectionAction implements Function0 {

    public final int variant;
    public final MutableState state;

    public final ShortVideoEditorScreenParams callbacks;

    public ShortEditorSelectionAction(MutableState mutableState, ShortVideoEditorScreenParams shortVideoEditorScreenParams) {
        this.variant = 0;
        this.state = mutableState;
        this.callbacks = shortVideoEditorScreenParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ContainerId videoLink = ((ShortVideoEditorState) this.state.getValue()).videoLink;
                // Nothing is played when there is no video link or its playbackUrl is null, and no
                // error is raised.
                if (videoLink != null) {
                    String strA = videoLink.playbackUrl();
                    if (strA != null) {
                        this.callbacks.onPlayVideo.invoke(strA);
                    }
                }
                return Unit.INSTANCE;
            default:
                ShortVideoEditorScreenParams shortVideoEditorScreenParams = this.callbacks;
                // The state is read when the action runs, so the tags passed are the ones current
                // at that moment.
                List list = ((ShortVideoEditorState) this.state.getValue()).tags;
                shortVideoEditorScreenParams.onAddTag.invoke(list);
                return Unit.INSTANCE;
        }
    }

    public ShortEditorSelectionAction(ShortVideoEditorScreenParams shortVideoEditorScreenParams, MutableState mutableState) {
        this.variant = 1;
        this.callbacks = shortVideoEditorScreenParams;
        this.state = mutableState;
    }
}
