package app.types.approximation

/**
 * Holder for a [lower] and an [upper] bound.
 */
data class ApproximationBounds<T>(val lower: T, val upper: T)
