/*
 * Holds a shared constant for the Object class id, taken directly from
 * BuiltinNames.OBJECT_FQ_NAME.
 */
package app.deserialization.lookup;

import app.deserialization.builtins.BuiltinNames;

import kotlin.reflect.jvm.internal.impl.name.c_2;

public abstract class KnownClassIds {
    public static final c_2 OBJECT_CLASS_ID = BuiltinNames.OBJECT_FQ_NAME;
}
