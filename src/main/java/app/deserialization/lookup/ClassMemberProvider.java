/*
 * Lookup contract returning raw Collections of functions, functions for a given name, constructors
 * and supertypes of a class descriptor; callers cast the elements themselves.
 */
package app.deserialization.lookup;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.e_2;
import kotlin.reflect.jvm.internal.impl.name.g;

public interface ClassMemberProvider {
  Collection getFunctions(e_2 classDescriptor);

  Collection getContributedFunctions(g name, e_2 classDescriptor);

  Collection getConstructors(e_2 classDescriptor);

  Collection getSupertypes(e_2 classDescriptor);
}
