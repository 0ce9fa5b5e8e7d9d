/*
 * Suspending loop that keeps a countdown state updated with the time left until the ad can be
 * skipped. It keeps going while the player, cast to d_2, returns true from Y1 and the countdown
 * read through L0 is above zero.
 */
package cc.frontrow.creator.ui.player.components.overlay.ads

import Z8.d_2

import androidx.compose.runtime.L0
import androidx.compose.runtime.b0_2
import androidx.media3.common.V_2

import kotlin.time.DurationUnit
import kotlin.time.a_2
import kotlin.time.c_2

import kotlinx.coroutines.D_2
import kotlinx.coroutines.L_2

internal class AdSkippableButtonAdSkippableButtonClosure3(
    private val player: V_2,
    private val skippableAt: a_2,
    private val countdown: b0_2
) : suspend (D_2) -> Unit {
    /**
     * Each pass writes a_2.e(skippableAt.a) minus player.B(), so 5000 minus 3200 stores 1800. A
     * result at or below zero, such as 5000 minus 5200 giving -200, ends the loop at the next
     * check.
     */
    override suspend fun invoke(scope: D_2) {
        // Refresh the remaining time until the ad becomes skippable every 300 ms
        while ((player as d_2).Y1() && (countdown as L0).c() > 0L) {
            (countdown as L0).d(
                a_2.e(skippableAt.a) - player.B()
            )
            // This call runs after the write, so the first update happens at once, before any
            // wait.
            L_2.c(
                c_2.b(
                    300,
                    DurationUnit.MILLISECONDS
                )
            )
        }
    }
}
