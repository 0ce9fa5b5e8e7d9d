/*
 * Supplies one of two vectors, chosen by the visible flag, together with a stored tint, as a
 * Function2 over a composer and a change mask. After a possible early return through C() and S(),
 * it picks the vector from a static field. That field is ItemValidator.visibility when visible is
 * true and ActivityToggleOptionL.visibilityOff otherwise, and the vector is built and stored there
 * if the field is still null. A description string comes from b_2.X with one of two int constants.
 * d1_2.b then receives the vector, that string and the tint. Instances are immutable, so a
 * different flag or tint needs a new object.
 */
package app.ui.forms;

import items.ActivityToggleOptionL;
import items.ItemValidator;

import androidx.compose.material3.d1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.graphics.f0_2;
import androidx.compose.ui.graphics.vector.G_2;
import androidx.compose.ui.graphics.y_2;

import paths.PathBuilder;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class VisibilityToggleIcon implements Function2 {
    /**
     * Selects both the vector and the constant passed for the description.
     */
    public final boolean visible;
    /**
     * Passed unchanged to d1_2.b as a long and fixed after construction.
     */
    public final long tint;

    public VisibilityToggleIcon(boolean visible, long tint) {
        this.visible = visible;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer comp = (Composer) obj;
        int flags = ((Number) changed).intValue();
        // Nothing changed and the composer may skip this group
        if ((flags & 3) == 2) {
            n_2 impl = (n_2) comp;
            // Returns early only when the low two mask bits equal 2 and C() is true; a mask of 2
            // or 6 qualifies, but 0, 1 or 3 does not. When it returns early, neither static vector
            // is touched.
            if (impl.C()) {
                impl.S();
                return Unit.a;
            }
        }
        // Each icon vector is built once and cached
        androidx.compose.ui.graphics.vector.f icon;
        if (this.visible) {
            icon = ItemValidator.visibility;
            // Stored in ItemValidator's static field, so later calls from any instance reuse it
            // once built.
            if (icon == null) {
                androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList empty = G_2.a;
                y_2 color = y_2.b;
                f0_2 brush = new f0_2(color);
                PathBuilder path = new PathBuilder(2, false);
                // Three subpaths, each opened by moveTo and ended by close; relative steps add to
                // the current point, so after the curve ends at (1, 12), the offset (11, 7.5) ends
                // the next one at (12, 19.5).
                path.moveTo(12.0f, 4.5f);
                path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                path.close();
                path.moveTo(12.0f, 17.0f);
                path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                path.close();
                path.moveTo(12.0f, 9.0f);
                path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                path.close();
                // The nodes go in with the brush made from y_2.b before builder.b() produces the
                // vector that is cached.
                androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, brush);
                icon = builder.b();
                ItemValidator.visibility = icon;
            }
        } else {
            icon = ActivityToggleOptionL.visibilityOff;
            // Cached independently of the branch above, so switching visible between calls can
            // leave both static fields filled.
            if (icon == null) {
                androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList empty = G_2.a;
                y_2 color = y_2.b;
                f0_2 brush = new f0_2(color);
                PathBuilder path = new PathBuilder(2, false);
                // Four subpaths this time; for example, moveTo(12, 7) plus the relative end point
                // (5, 5) reaches (17, 12).
                path.moveTo(12.0f, 7.0f);
                path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                path.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                path.lineToRelative(2.92f, 2.92f);
                path.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                path.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                path.lineToRelative(2.16f, 2.16f);
                path.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                path.close();
                path.moveTo(2.0f, 4.27f);
                path.lineToRelative(2.28f, 2.28f);
                path.lineToRelative(0.46f, 0.46f);
                path.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
                path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                path.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                path.lineToRelative(0.42f, 0.42f);
                // Absolute and relative commands mix here, and the subpath is closed only after it
                // returns to (2, 4.27).
                path.lineTo(19.73f, 22.0f);
                path.lineTo(21.0f, 20.73f);
                path.lineTo(3.27f, 3.0f);
                path.lineTo(2.0f, 4.27f);
                path.close();
                path.moveTo(7.53f, 9.8f);
                path.lineToRelative(1.55f, 1.55f);
                path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                path.lineToRelative(1.55f, 1.55f);
                path.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                path.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                path.close();
                path.moveTo(11.84f, 9.02f);
                path.lineToRelative(3.15f, 3.15f);
                path.lineToRelative(0.02f, -0.16f);
                path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                path.lineToRelative(-0.17f, 0.01f);
                path.close();
                androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, brush);
                icon = builder.b();
                ActivityToggleOptionL.visibilityOff = icon;
            }
        }
        // The constant passed to X flips with visible: 2131952103 when true, 2131952606 when
        // false.
        String desc = com.google.firebase.b_2.X(comp, this.visible ? 2131952103 : 2131952606);
        // The tint is the stored value rather than a theme token, and the constants 0 and 4 follow
        // the composer.
        d1_2.b(icon, desc, null, this.tint, comp, 0, 4);
        return Unit.a;
    }
}
