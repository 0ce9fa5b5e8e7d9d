/*
 * Resolves names in protobuf metadata by index into a string table and a qualified-name table.
 * Each qualified name points to its parent, so decodeQualifiedName walks from the given entry up
 * to the root and sorts the segments into package and class parts. The two public lookups turn
 * that result into a slash-separated package path followed by a dot-separated class chain, or into
 * a local-class flag.
 */
package app.metadata

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable

public class NameResolverImpl(
    val strings: StringTable,
    val qualifiedNames: QualifiedNameTable
) : NameResolver {

    override fun getString(index: Int): String {
        return strings.getString(index)
    }

    override fun getQualifiedClassName(index: Int): String {
        val (packageParts, simpleNames, _) = decodeQualifiedName(index)
        // With package segments kotlin and collections and class segments Map and Entry this
        // yields kotlin/collections/Map.Entry; with no package segments it yields Map.Entry.
        val shortName = simpleNames.joinToString(".")

        if (packageParts.isEmpty()) {
            return shortName
        }

        val packageName = packageParts.joinToString("/")
        return "$packageName/$shortName"
    }

    override fun isLocalClassName(index: Int): Boolean {
        val (_, _, isLocal) = decodeQualifiedName(index)
        return isLocal
    }

    fun decodeQualifiedName(index: Int): Triple<LinkedList<String>, LinkedList<String>, Boolean> {
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var isLocal = false

        var nextIndex = index
        // A parent index of -1 ends the walk; because the walk goes from inner to outer names,
        // addFirst leaves the outermost name first.
        while (nextIndex != -1) {
            val name = qualifiedNames.getQualifiedName(nextIndex)
            val shortName = getString(name.shortName)

            when (name.kind) {
                QualifiedNameTable.QualifiedName.Kind.CLASS -> {
                    classParts.addFirst(shortName)
                }
                QualifiedNameTable.QualifiedName.Kind.PACKAGE -> {
                    packageParts.addFirst(shortName)
                }
                QualifiedNameTable.QualifiedName.Kind.LOCAL -> {
                    classParts.addFirst(shortName)
                    isLocal = true
                }
            }

            nextIndex = name.parentQualifiedName
        }

        return Triple(packageParts, classParts, isLocal)
    }
}
