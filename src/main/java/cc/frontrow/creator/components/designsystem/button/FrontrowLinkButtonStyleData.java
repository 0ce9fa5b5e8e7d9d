/*
 * Wraps a single long color value and gives it value equality, hashing and a text form.
 */
package cc.frontrow.creator.components.designsystem.button;

import androidx.compose.ui.graphics.y_2;

import format.HashCombiner;

import kotlin.v_2;
import kotlin.w_2;

public final class FrontrowLinkButtonStyleData {
    public final long contentColor;

    public FrontrowLinkButtonStyleData(long j) {
        this.contentColor = j;
    }

    @Override
    public final int hashCode() {
        int h = y_2.h;
        v_2 v_2Var = w_2.c;
        // The hash depends only on the raw bits of contentColor.
        return Long.hashCode(this.contentColor);
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the y_2.i rendering of the color and a closing
        // parenthesis.
        return HashCombiner.combine("FrontrowLinkButtonStyleData(contentColor=", y_2.i(this.contentColor), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal when the other object is of this class and y_2.c accepts both contentColor
            // values.
            return (obj instanceof FrontrowLinkButtonStyleData) && y_2.c(this.contentColor, ((FrontrowLinkButtonStyleData) obj).contentColor);
        }
        return true;
    }
}
