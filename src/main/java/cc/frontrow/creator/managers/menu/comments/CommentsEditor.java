/*
 * Extends the shared comment menu contract with text-input editing, where the field is set through
 * a TextFieldValue and cleared separately, plus a selected comment, a scroll position and a start
 * hook.
 */
package cc.frontrow.creator.managers.menu.comments;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlinx.coroutines.flow.StateFlow;

import app.player.model.CommentViewItem;

public interface CommentsEditor extends CommentsMenu {
    int getPosition();

    StateFlow getState();

    void onStart();

    void scrollToTop();

    void selectComment(CommentViewItem commentViewItem);

    void setTextInput(TextFieldValue value);

    void clearInput();
}
