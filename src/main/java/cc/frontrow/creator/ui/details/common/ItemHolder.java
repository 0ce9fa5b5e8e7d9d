/*
 * Abstract base with no members, extended by holders such as CommentsHolder.
 */
package cc.frontrow.creator.ui.details.common;

public abstract class ItemHolder {
}
