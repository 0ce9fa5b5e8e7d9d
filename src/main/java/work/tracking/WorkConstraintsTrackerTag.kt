/*
 * Exposes a tag string obtained from n_2.f as a static Java field.
 */
package work.tracking

import androidx.work.n_2

@JvmField
val TAG: String = n_2.f("WorkConstraintsTracker")
