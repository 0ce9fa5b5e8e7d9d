/*
 * Provides four shared Function2 instances, one per kind, used as composable content slots. Each
 * invoke receives a Composer and a Number. When the Number's two lowest bits equal 2 and C() on
 * the ComposerImpl returns true, it calls S() in place of its drawing step. Kinds 0 and 1 do
 * nothing beyond that check. Kind 2 passes AppVectors.defaultIcon() and a string obtained through
 * X to d1_2.b. Kind 3 does the same with a vector that is built once and then kept in
 * CachedIcons.clear.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.material3.d1_2;
import androidx.compose.ui.graphics.f0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import icons.CachedIcons;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import path.PathNodeBuilder;

import vectors.AppVectors;

public final class IconLambda implements Function2 {
    public static final IconLambda emptyContent;
    public static final IconLambda emptySlot;
    public static final IconLambda leadingIcon;
    public static final IconLambda clearIcon;
    /**
     * Assigned by the static block: 0 for emptyContent, 1 for emptySlot, 2 for leadingIcon and 3
     * for clearIcon. invoke routes every value other than 0, 1 or 2 to the clear-icon branch.
     */
    public final int kind;

    static {
        emptyContent = new IconLambda(0);
        emptySlot = new IconLambda(1);
        leadingIcon = new IconLambda(2);
        clearIcon = new IconLambda(3);
    }

    public IconLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                // Only the two lowest bits are tested, so 2 and 6 both match (6 & 3 = 2) while 0
                // and 3 do not. Either way this kind returns Unit with nothing else done.
                if ((((Number)o2).intValue() & 0x3) == 0x2) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.C()) {
                        composerImpl.S();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.C()) {
                        composerImpl.S();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)o;
                ComposerImpl composerImpl;
                // The && keeps the cast and the C() call from running unless the bits match. When
                // they match but C() returns false, control falls to the else branch and the icon
                // is still passed to d1_2.b.
                if ((((Number)o2).intValue() & 0x3) == 0x2 && (composerImpl = (ComposerImpl)composer).C()) {
                    composerImpl.S();
                } else {
                    d1_2.b(AppVectors.defaultIcon(), com.google.firebase.b_2.X(composer, 2131952578), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                ComposerImpl composerImpl;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && (composerImpl = (ComposerImpl)composer).C()) {
                    composerImpl.S();
                } else {
                    // The "Filled.Clear" vector is built on first use and cached.
                    androidx.compose.ui.graphics.vector.f icon = CachedIcons.clear;
                    // The null check means the vector is built only until the first result is
                    // stored. Every later invocation reuses that same vector object.
                    if (icon == null) {
                        final androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.Clear",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        final EmptyList emptyPath = androidx.compose.ui.graphics.vector.G_2.a;
                        // fill wraps the y_2.b value in an f0_2 and is handed to e_2.a together
                        // with the path nodes.
                        final f0_2 fill = new f0_2(androidx.compose.ui.graphics.y_2.b);
                        final PathNodeBuilder pathBuilder = new PathNodeBuilder(2, false);
                        // moveTo plus eleven lineTo calls give twelve vertices, placed
                        // symmetrically about (12, 12). close() then joins the last vertex,
                        // (13.41, 12), back to the start, (19, 6.41).
                        pathBuilder.moveTo(19.0F, 6.41F);
                        pathBuilder.lineTo(17.59F, 5.0F);
                        pathBuilder.lineTo(12.0F, 10.59F);
                        pathBuilder.lineTo(6.41F, 5.0F);
                        pathBuilder.lineTo(5.0F, 6.41F);
                        pathBuilder.lineTo(10.59F, 12.0F);
                        pathBuilder.lineTo(5.0F, 17.59F);
                        pathBuilder.lineTo(6.41F, 19.0F);
                        pathBuilder.lineTo(12.0F, 13.41F);
                        pathBuilder.lineTo(17.59F, 19.0F);
                        pathBuilder.lineTo(19.0F, 17.59F);
                        pathBuilder.lineTo(13.41F, 12.0F);
                        pathBuilder.close();
                        // Adds the finished path nodes with fill to the builder. b() on the next
                        // line returns the vector, which is written to the cache before it is
                        // used, so even the first call fills the cache.
                        androidx.compose.ui.graphics.vector.e_2.a(builder, pathBuilder.nodes, fill);
                        icon = builder.b();
                        CachedIcons.clear = icon;
                    }
                    // Both icon branches share this call shape; only the vector and the resource
                    // id given to X differ.
                    d1_2.b(icon, com.google.firebase.b_2.X(composer, 2131951848), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
