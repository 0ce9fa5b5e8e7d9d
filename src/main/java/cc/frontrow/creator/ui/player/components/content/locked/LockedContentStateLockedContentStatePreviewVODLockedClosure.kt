/*
 * Previews the locked VOD state with a fully populated fixture. A loader is built from the
 * composition's Context, and b3.a_2 assembles a record from literal ids, titles, URLs, counts,
 * durations and two instants. h_2.c combines the loader and the record into the argument passed to
 * c_2.c. The flag update, skip branch and scope re-registration follow the other preview closures.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import A3.h_2

import android.content.Context

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.graphics.A_2
import androidx.compose.ui.graphics.s
import androidx.compose.ui.platform.J_2

import g3.e_2

import java.net.URL

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Restart group of the locked VOD preview; re-registers itself for recomposition.
 */
internal class LockedContentStateLockedContentStatePreviewVODLockedClosure(
    private val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, unused: Int) {
        val updatedChanged = w_2.b0(changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-526344434)
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            q_2.a
            val context = composerImpl.l(J_2.b) as Context
            val loader = h_2(context, B3.a_2(context))
            val duration = 100.toDuration(DurationUnit.SECONDS)
            // Because Kotlin's List is covariant, this single List<Nothing> can fill both list
            // parameters of b3.a_2, whatever their element types.
            val emptyItems = emptyList<Nothing>()
            // The two instants come from separate calls, so they need not be equal; the record
            // receives firstInstant before secondInstant.
            val firstInstant = w8.d_2(androidx.compose.material3.b_2.r("systemUTC().instant()"))
            // The URL constructor throws MalformedURLException on an invalid string; both literals
            // here parse without error.
            val thumbnailUrl = URL("https://thumbnail.com")
            val subItem = e_2("id", 3, "sub test title", A_2.A(s.c))
            val contentUrl = URL("https://url.com")
            val secondInstant = w8.d_2(androidx.compose.material3.b_2.r("systemUTC().instant()"))
            val zero = Duration.ZERO
            c_2.c(
                null, "Content title", null, null, null, null, null, "", null,
                h_2.c(
                    loader,
                    b3.a_2(
                        "id", "livestream title", thumbnailUrl, "description", subItem, 100, true, 100, true,
                        duration, 100, false, contentUrl, emptyItems, false, firstInstant, secondInstant, null,
                        emptyItems, null, null, zero,
                    ),
                ),
                null, null, false, composerImpl, 1086549424, 0, 7489,
            )
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = LockedContentStateLockedContentStatePreviewVODLockedClosure(updatedChanged)
        }
    }
}
