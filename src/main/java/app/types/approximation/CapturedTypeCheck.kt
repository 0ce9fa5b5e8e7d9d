/*
 * A predicate that is true only for types whose constructor is a CapturedTypeConstructor.
 */
package app.types.approximation

import app.types.captured.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object CapturedTypeCheck : (UnwrappedType) -> Boolean {
  override fun invoke(type: UnwrappedType): Boolean = type.constructor is CapturedTypeConstructor
}
