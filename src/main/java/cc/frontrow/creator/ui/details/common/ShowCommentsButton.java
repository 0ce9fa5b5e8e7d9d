/*
 * Comments button event tagged with ButtonName.COMMENTS and exposed through one shared instance.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.data.rudder.events.ButtonName;

public final class ShowCommentsButton extends ButtonEvent {
    public static final ShowCommentsButton instance = new ShowCommentsButton(ButtonName.COMMENTS);

    @Override
    public boolean equals(Object other) {
        // Only the class is checked, so buttonName is ignored and any two instances are equal.
        if (this == other) return true;
        if (!(other instanceof ShowCommentsButton)) return false;

        return true;
    }

    public int hashCode() {
        return 155816406;
    }

    /**
     * Same text as ShowComments.toString, although the two types never compare equal.
     */
    public String toString() {
        return "OnShowComments";
    }

    public ShowCommentsButton(ButtonName buttonName) {
        super(buttonName);
    }
}
