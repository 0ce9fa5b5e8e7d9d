/*
 * Defines actions on single comments, such as editing, liking, reporting and clearing a selection,
 * alongside the observable values a comment screen reads: input text, mention suggestions, a link
 * being edited, a reply target, loading, error and count.
 */
package cc.frontrow.creator.managers.menu.comments;

import app.comments.LinkEditModel;
import app.comments.SuggestedUserMention;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.player.model.CommentViewItem;

/**
 * Shared contract for comment menus. The StateFlow getters expose observable state, and getEvents
 * exposes a separate event stream.
 */
public interface CommentsMenu {
    void dismiss();

    /**
     * Takes the new text first and the comment second, the reverse of the argument order in
     * CommentsListMenu.submitReply.
     */
    void editComment(String text, CommentViewItem commentViewItem);

    StateFlow getComments();

    SharedFlow getEvents();

    void clearSelection();

    void onLinkEdit(LinkEditModel linkEditModel);

    StateFlow getInputText();

    void onMentionSelected(SuggestedUserMention suggestedUserMention);

    StateFlow getMentionSuggestions();

    StateFlow getLinkEdit();

    void likeComment(CommentViewItem commentViewItem);

    StateFlow getLoading();

    StateFlow getError();

    void reportComment(CommentViewItem commentViewItem);

    StateFlow getReplyTarget();

    StateFlow getCommentCount();
}
