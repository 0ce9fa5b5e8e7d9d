/*
 * Stateless screen event with one shared instance, whose equality and hashing depend only on its
 * type.
 */
package cc.frontrow.creator.ui.details.common;

public final class ShowComments extends ScreenEvent {
    public static final ShowComments instance = new ShowComments();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowComments)) return false;

        return true;
    }

    public int hashCode() {
        return 66597753;
    }

    /**
     * Prints the same text as ShowCommentsButton, yet equals never matches across the two classes.
     */
    public String toString() {
        return "OnShowComments";
    }
}
