/*
 * Combines a list of ScopeContributor delegates into one by forwarding each call to every delegate
 * in list order. The collect methods pass one shared output collection through all delegates, so
 * their results build up in it. The name getters concatenate each delegate's list into a fresh
 * ArrayList. refineProperty passes one property through the delegates, so each one sees the
 * previous one's result. With an empty delegate list nothing is added, the getters return empty
 * lists and the property comes back unchanged.
 */
package app.descriptor.scopes

import app.bridge.LazyResolverContext
import descriptors.PropertyDescriptor
import kotlin.collections.builders.ListBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.j_2
import kotlin.reflect.jvm.internal.impl.name.g

class CompositeScope(val delegates: List<ScopeContributor>) : ScopeContributor {

    /**
     * Delegates append into the caller's list; nothing here clears it or removes duplicates.
     */
    override fun collectClassNames(thisDescriptor: e_2, output: ArrayList<g>, ctx: LazyResolverContext) {
        for (delegate in delegates) {
            delegate.collectClassNames(thisDescriptor, output, ctx)
        }
    }

    override fun collectFunctions(
        thisDescriptor: e_2,
        name: g,
        output: ArrayList<Any>,
        ctx: LazyResolverContext,
    ) {
        for (delegate in delegates) {
            delegate.collectFunctions(thisDescriptor, name, output, ctx)
        }
    }

    override fun collectProperties(
        thisDescriptor: e_2,
        name: g,
        output: ListBuilder<Any>,
        ctx: LazyResolverContext,
    ) {
        for (delegate in delegates) {
            delegate.collectProperties(thisDescriptor, name, output, ctx)
        }
    }

    override fun collectSyntheticFunctions(
        thisDescriptor: j_2,
        name: g,
        output: ArrayList<Any>,
        ctx: LazyResolverContext,
    ) {
        for (delegate in delegates) {
            delegate.collectSyntheticFunctions(thisDescriptor, name, output, ctx)
        }
    }

    /**
     * Names are concatenated in delegate order, so a name returned by two delegates appears twice.
     */
    override fun getNestedClassNames(thisDescriptor: e_2, ctx: LazyResolverContext): ArrayList<g> {
        val result = ArrayList<g>()
        for (delegate in delegates) {
            val names = delegate.getNestedClassNames(thisDescriptor, ctx)
            result.addAll(names)
        }
        return result
    }

    override fun getFunctionNames(thisDescriptor: e_2, ctx: LazyResolverContext): ArrayList<g> {
        val result = ArrayList<g>()
        for (delegate in delegates) {
            val names = delegate.getFunctionNames(thisDescriptor, ctx)
            result.addAll(names)
        }
        return result
    }

    override fun getSyntheticFunctionNames(thisDescriptor: j_2, ctx: LazyResolverContext): ArrayList<g> {
        val result = ArrayList<g>()
        for (delegate in delegates) {
            val names = delegate.getSyntheticFunctionNames(thisDescriptor, ctx)
            result.addAll(names)
        }
        return result
    }

    /**
     * Works as a fold: with delegates A then B the result is
     * B.refineProperty(A.refineProperty(property)), so reordering delegates can change the
     * outcome.
     */
    override fun refineProperty(
        thisDescriptor: e_2,
        property: PropertyDescriptor,
        ctx: LazyResolverContext,
    ): PropertyDescriptor {
        var current = property
        for (delegate in delegates) {
            current = delegate.refineProperty(thisDescriptor, current, ctx)
        }
        return current
    }
}
