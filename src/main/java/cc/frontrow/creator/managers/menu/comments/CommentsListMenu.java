/*
 * Adds a filtered, paged comment list to CommentsMenu: setFilter changes the filter that getFilter
 * and getFilteredComments reflect, loadMore and retry drive paging, and replies carry a moderator
 * flag and a reason.
 */
package cc.frontrow.creator.managers.menu.comments;

import cc.frontrow.creator.ui.common.comments.Filter;

import kotlinx.coroutines.flow.StateFlow;

import app.player.model.CommentViewItem;

public interface CommentsListMenu extends CommentsMenu {
    void deleteComment(CommentViewItem commentViewItem);

    StateFlow getFilter();

    StateFlow getFilteredComments();

    StateFlow getFirstPage();

    StateFlow getHeader();

    void loadMore();

    void retry();

    void setFilter(Filter filter);

    void submitReply(CommentViewItem commentViewItem, String str, boolean isModerator, String moderatorVisibleReason);
}
