/*
 * Supplies an error-outline vector described as "Email input error", as a Function2 over a
 * composer and a change mask, through one shared instance. After a possible early return through
 * the composer's C() and S(), it takes the vector from the static IconCache.errorOutline field,
 * building and storing it first if that field is null. It then reads ColorTokens by passing
 * ThemeLocals.colorTokens to the composer's k, and hands the vector, the fixed description and the
 * error colour to d1_2.b.
 */
package app.ui.forms;

import androidx.compose.material3.d1_2;
import androidx.compose.runtime.U0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.graphics.f0_2;
import androidx.compose.ui.graphics.vector.G_2;
import androidx.compose.ui.graphics.y_2;

import theme.ColorTokens;
import app.ui.theme.ThemeLocals;

import paths.PathBuilder;

import icons.IconCache;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class EmailErrorContent implements Function2 {
    /**
     * EmailErrorContentHolder wraps this single instance.
     */
    public static final EmailErrorContent INSTANCE = new EmailErrorContent();

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Number) changed).intValue();
        // Nothing changed and the composer may skip this group
        if ((flags & 3) == 2) {
            n_2 composerImpl = (n_2) composer;
            // The early exit needs both the low two mask bits to equal 2 (a mask of 6 gives 6 & 3
            // = 2) and C() to return true; a mask of 3 gives 3, so everything below runs.
            if (composerImpl.C()) {
                composerImpl.S();
                return Unit.a;
            }
        }
        // The icon vector is built once and cached
        androidx.compose.ui.graphics.vector.f icon = IconCache.errorOutline;
        // The field is null only until a call stores a built vector; later calls skip the whole
        // path construction.
        if (icon == null) {
            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList emptyList = G_2.a;
            y_2 color = y_2.b;
            f0_2 firstBrush = new f0_2(color);
            // Each moveTo opens a subpath and each close ends it, four in all; relative steps add
            // to the current point, so moveTo(11, 15) followed by +2, +2 and -2 visits (13, 15),
            // (13, 17) and (11, 17).
            PathBuilder pathBuilder = new PathBuilder(2, false);
            pathBuilder.moveTo(11.0f, 15.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(11.0f, 7.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(6.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(11.99f, 2.0f);
            pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
            pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
            pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(12.0f, 20.0f);
            pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
            pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
            pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
            pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
            pathBuilder.close();
            androidx.compose.ui.graphics.vector.e_2.a(builder, pathBuilder.nodes, firstBrush);
            // The vector is produced only after the nodes and the brush made from y_2.b have been
            // handed to e_2.a.
            icon = builder.b();
            IconCache.errorOutline = icon;
        }
        U0_2 provider = ThemeLocals.colorTokens;
        ColorTokens colors = (ColorTokens) ((n_2) composer).k(provider);
        d1_2.b(icon, "Email input error", null, colors.icon.error, composer, 48, 4);
        return Unit.a;
    }
}
