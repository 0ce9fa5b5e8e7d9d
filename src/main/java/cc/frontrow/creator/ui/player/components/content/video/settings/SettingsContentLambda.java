/*
 * Supplies three Function2 bodies, selected by kind and shared through the static instances below
 * that SettingsContentCache wraps. Each body casts the first argument to j_2 and reads the second
 * as a Number of flags. Kinds 0 and 1 only call S() when the low two flag bits equal 2 and C()
 * returns true. Otherwise kind 2 passes the searchIcon vector and the "search icon" text to
 * d1_2.b.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings;

import androidx.compose.material3.d1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;

import authentication.AuthenticationModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {

    // =========================
    // Kind
    // =========================

    public final int kind;

    // =========================
    // Cached lambdas
    // =========================

    public static final SettingsContentLambda firstContent =
        new SettingsContentLambda(0);

    public static final SettingsContentLambda secondContent =
        new SettingsContentLambda(1);

    public static final SettingsContentLambda searchIconContent =
        new SettingsContentLambda(2);

    // =========================
    // Constructor
    // =========================

    public SettingsContentLambda(int kind) {

        this.kind = kind;
    }

    // =========================
    // Invoke
    // =========================

    @Override
    public final Object invoke(
        Object composer,
        Object changed
    ) {

        switch (kind) {

            case 0: {

                j_2 composerValue =
                    (j_2) composer;

                int flags =
                    ((Number) changed).intValue();

                // flags & 3 keeps the two lowest bits. Flags 2 or 6 give 2 and, if C() also
                // returns true, lead to S(). Flags 0, 1 or 3 skip that call and return at once.
                if ((flags & 3) == 2
                    && ((n_2) composerValue).C()) {

                    ((n_2) composerValue).S();
                }

                return Unit.a;
            }

            case 1: {

                j_2 composerValue =
                    (j_2) composer;

                int flags =
                    ((Number) changed).intValue();

                if ((flags & 3) == 2
                    && ((n_2) composerValue).C()) {

                    ((n_2) composerValue).S();
                }

                return Unit.a;
            }

            default: {

                j_2 composerValue =
                    (j_2) composer;

                int flags =
                    ((Number) changed).intValue();

                // This inverts the test used in the other branches. With flags 6 and C() true it
                // calls S() instead. With flags 3, or with C() false, it calls d1_2.b with the
                // icon.
                if ((flags & 3) != 2
                    || !((n_2) composerValue).C()) {

                    d1_2.b(
                        AuthenticationModalKt.searchIcon(),
                        "search icon",
                        null,
                        0L,
                        composerValue,
                        48,
                        12
                    );
                } else {

                    ((n_2) composerValue).S();
                }

                return Unit.a;
            }
        }
    }
}
