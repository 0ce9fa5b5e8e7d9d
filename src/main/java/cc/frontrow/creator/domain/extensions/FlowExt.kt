/*
 * Turns a flow into pairs of consecutive values (previous, current) and keeps only the pairs where
 * the value changed.
 */
package cc.frontrow.creator.domain.extensions

import cc.frontrow.creator.data.util.previousValueCombine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Because the initial lambda pairs the first value with itself, that first pair never passes the
 * filter.
 */
fun <T> Flow<T>.filterStateTransitions(): Flow<Pair<T, T>> =
  previousValueCombine<T, Pair<T, T>>(
    initial = { current: T -> current to current },
    combine = { previous: Pair<T, T>, current: T -> previous.second to current }
  ).filter { (previous, current) -> previous != current }
