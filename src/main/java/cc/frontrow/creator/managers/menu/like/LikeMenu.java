package cc.frontrow.creator.managers.menu.like;

import cc.frontrow.creator.data.model.page.ContentType;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

/**
 * Like state is exposed as a StateFlow, and like events are a separate Flow.
 */
public interface LikeMenu {
    Flow getLikeEvents();

    StateFlow getLikeState();

    void recordLike(String str, ContentType contentType, long j);

    void refresh2();

    void setLiked(int i, boolean z);

    boolean toggleLike(boolean z);
}
