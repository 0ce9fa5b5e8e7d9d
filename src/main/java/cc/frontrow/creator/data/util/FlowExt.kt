package cc.frontrow.creator.data.util

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant

/**
 * Sentinel marking that no element has arrived yet, so a null first element is still treated as a
 * real previous value.
 */
internal val UNSET = Any()

/**
 * Maps a [StateFlow] to a [StateFlow] whose value can be read without collection.
 */
internal fun <T, R> StateFlow<T>.mapState(transform: (value: T) -> R): StateFlow<R> =
    DerivedStateFlow(
        getValue = { transform(value) },
        flow = map { transform(it) },
    )

/**
 * Combining values with their previous.
 * Think of this as flattened `scan` with the initial value to be mapped on the first element.
 */
internal fun <T, R> Flow<T>.previousValueCombine(initial: (T) -> R, combine: (previous: T, current: T) -> R) =
    @Suppress("UNCHECKED_CAST")
    flow {
        // For elements a, b, c this emits initial(a), combine(a, b), combine(b, c).
        var previous: T? = UNSET as T?
        collect { current ->
            if (previous === UNSET) {
                emit(initial(current))
            } else {
                emit(combine(previous as T, current))
            }
            // Updated after emitting, so combine always receives the element just before current.
            previous = current
        }
    }

/**
 * Passes a value on only when more than [window] has elapsed since the last value passed on; the
 * values in between are dropped.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.filterWithin(window: Duration): Flow<T> =
    ThrottledFlow(this, Ref.ObjectRef<Instant>().apply { element = Instant.DISTANT_PAST }, window) as Flow<T>
