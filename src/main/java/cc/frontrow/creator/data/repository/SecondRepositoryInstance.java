/*
 * Singleton CommentsPagingCallback with no state; every user shares INSTANCE.
 */
package cc.frontrow.creator.data.repository;

public final class SecondRepositoryInstance implements CommentsPagingCallback {
    public static final SecondRepositoryInstance INSTANCE = new SecondRepositoryInstance();
}
