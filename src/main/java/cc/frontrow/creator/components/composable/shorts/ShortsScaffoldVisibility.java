/*
 * An immutable pair of flags, drawPlayer and drawExpandableSection, with value-based equals,
 * hashCode and toString. Two instances holding the same two flags are equal and hash the same, so
 * either can stand in for the other as a key or a compared value.
 */
package cc.frontrow.creator.components.composable.shorts;

public final class ShortsScaffoldVisibility {
    public final boolean drawExpandableSection;
    public final boolean drawPlayer;

    public ShortsScaffoldVisibility(boolean drawPlayer, boolean drawExpandableSection) {
        this.drawPlayer = drawPlayer;
        this.drawExpandableSection = drawExpandableSection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortsScaffoldVisibility)) {
            return false;
        }
        ShortsScaffoldVisibility shortsScaffoldVisibility = (ShortsScaffoldVisibility) other;
        return this.drawPlayer == shortsScaffoldVisibility.drawPlayer && this.drawExpandableSection == shortsScaffoldVisibility.drawExpandableSection;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the hash of drawPlayer plus the hash of drawExpandableSection,
        // where Boolean.hashCode gives 1231 for true and 1237 for false. For (true, false) that is
        // 31*1231 + 1237 = 39398. It uses the same two fields as equals.
        return Boolean.hashCode(this.drawExpandableSection) + (Boolean.hashCode(this.drawPlayer) * 31);
    }

    @Override
    public final String toString() {
        return "ShortsScaffoldVisibility(drawPlayer=" + this.drawPlayer + ", drawExpandableSection=" + this.drawExpandableSection + ")";
    }
}
