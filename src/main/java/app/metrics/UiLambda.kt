/*
 * Packs three unrelated callbacks into one two-argument function chosen by kind: a guarded sync
 * trigger and two Compose content bodies, an icon and a count badge. target carries the data each
 * body needs and must match the kind, since every branch casts it without a check. Any kind other
 * than 0 and 1 falls into the badge branch.
 */
package app.metrics

import androidx.compose.animation.core.d0_2
import androidx.compose.foundation.f
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.graphics.I_2
import androidx.credentials.w_2
import app.player.model.CountState
import app.ui.common.AgeVerificationDialog
import app.ui.theme.ThemeLocals
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.GoToBottomFABDirection
import com.rudderstack.android.ruddermetricsreporterandroid.internal.j_2

class UiLambda : Function2<Any?, Any?, Any> {
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * This is the shorthand for the sync case, with kind fixed at 0 and the syncer as target.
     */
    constructor(syncer: j_2) {
        kind = 0
        this.target = syncer
    }

    /**
     * Every branch returns Unit, and the Any return type only satisfies Function2.
     */
    override fun invoke(a1: Any?, a2: Any?): Any = when (kind) {
        0 -> {
            val uploadSessionToDB = a1 as Boolean
            @Suppress("UNUSED_VARIABLE") val networkState = a2 as String
            // Only a true first argument triggers work, and false returns Unit at once.
            if (uploadSessionToDB) {
                try {
                    val syncer = target as j_2
                    // Two flags guard the sync: d must be false, and compareAndSet flips e from
                    // false to true for at most one of several concurrent callers. That caller
                    // alone calls a with 0L and f, and nothing here resets e.
                    if (!syncer.d.get() && syncer.e.compareAndSet(false, true)) {
                        syncer.a(((0).toLong()), syncer.f)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Unit
        }
        1 -> {
            val composer = a1 as Composer
            val changed = (a2 as Number).toInt()
            // When the low two bits of changed equal 2 and C() returns true, only S() runs and the
            // icon call is skipped.
            if ((changed and 3) == 2 && (composer as n_2).C()) (composer as n_2).S()
            else {
                // The iv_back drawable is shown with the description "go to top", and the
                // direction's degrees and the theme's iconSize feed its modifier chain.
                d1_2.a(
                    w_2.E(
                        R.drawable.iv_back,
                        composer,
                        0,
                    ),
                    "go to top",
                    b_2.w(
                        F0_2.q(
                            a_2.i(
                                Modifier,
                                (target as GoToBottomFABDirection).degrees,
                            ),
                            (composer as n_2).k(ThemeLocals.localSpacing).iconSize,
                        ),
                        6,
                    ),
                    0L,
                    composer,
                    48,
                    8,
                )
            }
            Unit
        }
        else -> {
            val composer = a1 as Composer
            val changed = (a2 as Number).toInt()
            if ((changed and 3) == 2 && (composer as n_2).C()) (composer as n_2).S()
            else {
                val badgeCount = target as CountState
                // A zero or negative count emits nothing, so the badge appears only for positive
                // counts.
                if (badgeCount.count > 0) {
                    // The background takes the theme's neutral badge color, and the padding comes
                    // from localSpacing's horizontal and vertical values.
                    val backgroundModifier = f.f(
                        a_2.c(
                            Modifier,
                            q.g.a,
                        ),
                        (composer as n_2).k(ThemeLocals.localColors)
                            .backgrounds.neutral.badge,
                        I_2.a_3,
                    )
                    val localSpacing = ThemeLocals.localSpacing
                    val modifier = b_2.x(
                        backgroundModifier,
                        (composer as n_2).k(localSpacing).horizontalPadding,
                        (composer as n_2).k(localSpacing).verticalPadding,
                    )
                    // The count goes through AgeVerificationDialog.formatCount and is then passed
                    // with "+" to d0_2.n to build the label.
                    val text = d0_2.n(
                        AgeVerificationDialog.formatCount(
                            composer,
                            badgeCount.count,
                        ),
                        "+",
                    )
                    val textColor = (composer as n_2).k(ThemeLocals.localColors)
                        .text.primary
                    val textStyle = (composer as n_2)
                        .k(ThemeLocals.localTypography)
                        .labels.small
                    // The text uses the primary text color and the small label style, and the
                    // remaining arguments stay at zero or null.
                    q3_2.b(
                        text,
                        modifier,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65528,
                    )
                }
            }
            Unit
        }
    }
}
