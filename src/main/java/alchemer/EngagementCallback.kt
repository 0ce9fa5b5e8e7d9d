/*
 * Usable as a plain function from EngagementResult to Unit wherever such a callback is expected;
 * it only writes the result to the debug log.
 */
package alchemer

import apptentive.com.android.feedback.EngagementResult
import logging.AppLogger

/**
 * Logs the outcome of an Apptentive (Alchemer) engagement.
 */
class EngagementCallback : (EngagementResult) -> Unit {
    override fun invoke(result: EngagementResult) {
        AppLogger.d("Apptentive engagement result: %s", result)
    }
}
