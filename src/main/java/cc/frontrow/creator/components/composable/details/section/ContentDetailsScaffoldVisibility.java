/*
 * An immutable value holding three draw flags. equals, hashCode and toString are all defined over
 * the same three fields, so two instances with equal flags compare equal and hash alike.
 */
package cc.frontrow.creator.components.composable.details.section;

import com.google.android.gms.internal.measurement.U1_2;

public final class ContentDetailsScaffoldVisibility {
    public final boolean drawPlayer;
    public final boolean drawDefaultSection;
    public final boolean drawExpandableSection;

    public ContentDetailsScaffoldVisibility(boolean drawPlayer, boolean drawDefaultSection, boolean drawExpandableSection) {
        this.drawPlayer = drawPlayer;
        this.drawDefaultSection = drawDefaultSection;
        this.drawExpandableSection = drawExpandableSection;
    }

    public int hashCode() {
        // The hash is built in two steps: drawPlayer's hash times 31 is combined with
        // drawDefaultSection through HashCombiner.combine, then drawExpandableSection's hash is
        // added. If a field is added to equals, it must be added here too, or equal objects could
        // hash differently.
        return Boolean.hashCode(this.drawExpandableSection) + subscriptionMessage.HashCombiner.combine(Boolean.hashCode(this.drawPlayer) * 31, 31, this.drawDefaultSection);
    }

    public String toString() {
        // The text starts with the class name and the first field label, and the remaining labels
        // are appended in declaration order.
        StringBuilder builder = new StringBuilder("ContentDetailsScaffoldVisibility(drawPlayer=");
        builder.append(this.drawPlayer);
        builder.append(", drawDefaultSection=");
        builder.append(this.drawDefaultSection);
        builder.append(", drawExpandableSection=");
        return U1_2.r(builder, this.drawExpandableSection, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without any field access.
        if (!(obj instanceof ContentDetailsScaffoldVisibility)) {
            return false;
        }
        ContentDetailsScaffoldVisibility other = (ContentDetailsScaffoldVisibility) obj;
        return this.drawPlayer == other.drawPlayer && this.drawDefaultSection == other.drawDefaultSection && this.drawExpandableSection == other.drawExpandableSection;
    }
}
