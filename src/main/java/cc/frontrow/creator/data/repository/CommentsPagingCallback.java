/*
 * Empty interface; three singleton classes implement it and add no methods.
 */
package cc.frontrow.creator.data.repository;

public interface CommentsPagingCallback {
}
