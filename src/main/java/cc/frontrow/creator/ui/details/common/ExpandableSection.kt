/*
 * Declares section kinds as a nested enum: comments, merch, description and NONE.
 */
package cc.frontrow.creator.ui.details.common

public abstract class ExpandableSection() {
    public enum class Type() {
        COMMENTS,
        MERCH,
        DESCRIPTION,
        NONE
    }
}
