package cc.frontrow.creator.managers.menu.comments;

import androidx.compose.ui.text.input.B_2;

import kotlinx.coroutines.flow.R0_2;

import app.player.model.CommentViewItem;

/**
 * Adds scroll position, selection and text-input control on top of CommentsMenu.
 */
public interface CommentsEditor extends CommentsMenu {
    int getPosition();

    R0_2 getState();

    void onStart();

    void scrollToTop();

    void selectComment(CommentViewItem commentViewItem);

    void setTextInput(B_2 value);

    void clearInput();
}
