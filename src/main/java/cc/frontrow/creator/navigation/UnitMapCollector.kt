/*
 * Turns each destination change, null ones included, into a Unit signal.
 */
package cc.frontrow.creator.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<DestinationChange?>.mapToUnit(): Flow<Unit> = map { Unit }
