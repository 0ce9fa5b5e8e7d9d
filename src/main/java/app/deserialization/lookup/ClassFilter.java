/*
 * Single-method predicate deciding whether a class descriptor together with its class info passes
 * the filter.
 */
package app.deserialization.lookup;

import kotlin.reflect.jvm.internal.impl.descriptors.e_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.q_2;

public interface ClassFilter {

  boolean matchesFilter(final e_2 classDescriptor, final q_2 classInfo);
}
