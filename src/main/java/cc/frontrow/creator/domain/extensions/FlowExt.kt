package cc.frontrow.creator.domain.extensions

import cc.frontrow.creator.data.util.combineWithPrevious
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Emits (previous, current) pairs only when the value changes, e.g. A, A, B yields just (A, B).
 */
fun <T> Flow<T>.filterStateTransitions(): Flow<Pair<T, T>> =
  combineWithPrevious(
    prevTransformer = { previous -> previous },
    currentTransformer = { current -> current }
  ).filter { (previous, current) -> previous != current }
