/*
 * Holds small standalone helpers for Apollo types, strings and lists, Kotlin property references
 * and Koin instances. No state is kept between calls. Each function computes its result straight
 * from its arguments. createInstance also changes outside state, by registering the instance it
 * builds in the registry it is given.
 */
package app.di2

import app.di.InstanceRegistry
import com.apollographql.apollo3.api.S_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.s
import com.apollographql.apollo3.api.t
import com.apollographql.apollo3.api.v_2
import com.apollographql.apollo3.api.x_2
import com.apollographql.apollo3.api.z_2
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1
import org.koin.core.definition.BeanDefinition

object ApolloUtils {

fun checkedType(type: S_2, collectionName: String, sharedData: String, typesafe: String): t
    {
        return s.a(type)
    }


fun checkedFragment(fragment: z_2, collectionName: String, sharedData: String, typesafe: String): v_2
    {
        return s.b(fragment)
    }


fun checkedDefinition(definition: S_2, collectionName: String, sharedData: String, typesafe: String): v_2
    {
        return s.b(definition)
    }


/**
 * Wraps name in a new x_2 on every call, so two calls with the same name give two separate
 * objects.
 */
fun checkedName(name: String, collectionName: String, sharedData: String, typesafe: String): x_2
    {
        return x_2(name)
    }


/**
 * Joins the four strings in order with no separator; "a", "b", "c", "d" gives "abcd".
 */
fun concat4(s1: String, s2: String, s3: String, s4: String): String
    {
        return s1 + s2 + s3 + s4
    }


/**
 * Returns a read-only list whose single element is s.
 */
fun singletonList(s: String, sem: String, parfactory: String, markers: String): List<String>
    {
        return listOf(s)
    }


/**
 * asList gives a fixed-size view backed by the array, so later writes into fields show through the
 * returned list.
 */
fun listOfFields(fields: Array<o_2>, collectionName: String, factory: List<*>, typesafe: String): List<o_2>
    {
        return fields.asList()
    }


/**
 * Packs owner, name, signature and the int v into a PropertyReference1Impl, then lets factory0
 * turn that into the KProperty1 returned.
 */
fun propertyReference(owner: Class<*>, name: String, signature: String, v: Int, factory0: ReflectionFactory): KProperty1<*, *>
    {
        return factory0.property1(
        PropertyReference1Impl(
        owner,
        name,
        signature,
        v
        )
        )
    }


fun createInstance(definition: BeanDefinition<*>, instanceRegistry: InstanceRegistry): org.koin.core.instance.a_2<*>
    {
        val instance = org.koin.core.instance.a_2(definition)
        // The registration runs before the return, so the instance is already in instanceRegistry
        // when the caller receives it.
        instanceRegistry.register(instance)
        return instance
    }

}
