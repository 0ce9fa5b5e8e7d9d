/*
 * Singleton CommentsPagingCallback with no state; every user shares INSTANCE.
 */
package cc.frontrow.creator.data.repository;

public final class NoOpRepositoryInstance implements CommentsPagingCallback {
    public static final NoOpRepositoryInstance INSTANCE = new NoOpRepositoryInstance();
}
