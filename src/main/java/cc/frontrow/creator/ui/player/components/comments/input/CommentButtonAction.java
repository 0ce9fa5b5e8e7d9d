/*
 * Handles a click on one of three comment buttons as a no-argument callback. Each branch passes
 * tracker and a button name to AccountDeletionUtils.logButtonClick, then runs the caller's
 * onClick, then makes one CommentsEditor call, in that order. All three return Unit.a.
 */
package cc.frontrow.creator.ui.player.components.comments.input;

import cc.frontrow.creator.data.rudder.events.ButtonName;
import cc.frontrow.creator.managers.menu.comments.CommentsEditor;

import util.AccountDeletionUtils;
import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentButtonAction implements Function0 {
    // Selects which button this action handles.
    public final int mode;
    public final AnalyticsTracker tracker;
    public final Function0 onClick;
    public final CommentsEditor editor;

    public CommentButtonAction(AnalyticsTracker tracker, Function0 onClick, CommentsEditor editor, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.onClick = onClick;
        this.editor = editor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 ends with postComment and mode 1 with onStart. Every other value, negatives
        // included, takes the COMMENT_EDIT_CANCEL branch ending in scrollToTop, so mode 5 behaves
        // exactly like mode 2.
        switch (this.mode) {
            case 0:
                ButtonName buttonName = ButtonName.COMMENT_POST;
                AccountDeletionUtils.logButtonClick(this.tracker, buttonName);
                this.onClick.invoke();
                this.editor.postComment();
                return Unit.a;
            case 1:
                AccountDeletionUtils.logButtonClick(this.tracker, ButtonName.COMMENT_EDIT_POST);
                this.onClick.invoke();
                this.editor.onStart();
                return Unit.a;
            default:
                ButtonName cancelButtonName = ButtonName.COMMENT_EDIT_CANCEL;
                AccountDeletionUtils.logButtonClick(this.tracker, cancelButtonName);
                this.onClick.invoke();
                this.editor.scrollToTop();
                return Unit.a;
        }
    }
}
