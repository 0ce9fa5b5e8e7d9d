/*
 * A substitution that maps each captured type constructor back to the projection it captured. Any
 * other constructor yields null, so it is left unsubstituted.
 */
package app.types.approximation

import app.types.captured.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

class CapturedTypeSubstitution : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        return (key as? CapturedTypeConstructor)?.let {
            // A captured star projection becomes an out-projection of the type the star projection
            // carries, rather than being returned as a star.
            if (it.projection.isStarProjection) TypeProjectionImpl(Variance.OUT_VARIANCE, it.projection.type)
            else it.projection
        }
    }
}
