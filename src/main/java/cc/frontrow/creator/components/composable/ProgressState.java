/*
 * Value object wrapping one float progress as a ComposableComponentsKt subtype, with equality,
 * hashCode and toString based only on that value.
 */
package cc.frontrow.creator.components.composable;

public final class ProgressState extends ComposableComponentsKt {

    public final float progress;

    public ProgressState(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressState)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.progress, ((ProgressState) obj).progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Progress(progress=" + this.progress + ")";
    }
}
