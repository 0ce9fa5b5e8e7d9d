/*
 * Package-scoped class lookup: lists class names in a package, tests whether a given name exists
 * there, and resolves a class id to its descriptor.
 */
package app.deserialization.lookup;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.e_2;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.c_2;
import kotlin.reflect.jvm.internal.impl.name.g;

public interface PackageClassFinder {

  Collection getClassNames(c_2 packageFqName);

  boolean hasClass(c_2 packageFqName, g className);

  e_2 findClass(b_2 classId);
}
