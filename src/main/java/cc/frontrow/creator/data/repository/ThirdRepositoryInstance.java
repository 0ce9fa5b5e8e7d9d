/*
 * Singleton CommentsPagingCallback with no state; every user shares INSTANCE.
 */
package cc.frontrow.creator.data.repository;

public final class ThirdRepositoryInstance implements CommentsPagingCallback {
    public static final ThirdRepositoryInstance INSTANCE = new ThirdRepositoryInstance();
}
