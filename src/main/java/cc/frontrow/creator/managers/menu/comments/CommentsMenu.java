package cc.frontrow.creator.managers.menu.comments;

import app.comments.LinkEditModel;
import app.comments.SuggestedUserMention;

import kotlinx.coroutines.flow.H0_2;
import kotlinx.coroutines.flow.R0_2;

import app.player.model.CommentViewItem;

/**
 * Shared contract for comment menus. The R0_2 getters expose observable state, and getEvents
 * exposes a separate event stream.
 */
public interface CommentsMenu {
    void dismiss();

    /**
     * Takes the new text and the comment being edited.
     */
    void editComment(String text, CommentViewItem commentViewItem);

    R0_2 getComments();

    H0_2 getEvents();

    void clearSelection();

    void onLinkEdit(LinkEditModel linkEditModel);

    R0_2 getInputText();

    void onMentionSelected(SuggestedUserMention suggestedUserMention);

    R0_2 getMentionSuggestions();

    R0_2 getLinkEdit();

    void likeComment(CommentViewItem commentViewItem);

    R0_2 getLoading();

    R0_2 getError();

    void reportComment(CommentViewItem commentViewItem);

    R0_2 getReplyTarget();

    R0_2 getCommentCount();
}
