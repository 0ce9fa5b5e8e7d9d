package cc.frontrow.creator.navigation.routes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import app.deeplink.DeepLinkUtils
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

/**
 * Arguments are matched by annotation name, so the same name must be used for building, pattern
 * and bundle lookup.
 */
abstract class SimpleNavigationRoute<T : SimpleRouteArg> {

    abstract val argKClass: KClass<T>

    /**
     * The destination path that the endpoint will open
     */
    abstract val destination: String

    /**
     * Whether this destination supports app links
     */
    open val supportAppLinks = false

    /**
     * Whether this destination supports web links
     */
    open val supportWebLinks = false

    /**
     * Compile this [SimpleNavigationRoute] to a String path
     */
    fun build(arguments: T): String {
        // An empty argument string turns into "null" through takeIf, giving "destination?null".
        return "$destination?${arguments.applyArguments.takeIf(String::isNotEmpty)}"
    }

    open fun deepLinks(vararg hosts: String): List<NavDeepLink> {
        val path = fullPath
        // Hosts are copied so that later changes to the caller's array do not affect the links.
        val array = hosts.clone() as Array<*>
        val appLinksSupported = supportAppLinks
        val webLinksSupported = supportWebLinks
        val deepLinks = mutableListOf<NavDeepLink>()
        val schemes = mutableListOf<String>().apply {
            if (appLinksSupported) {
                addAll(DeepLinkUtils.appLinkHosts)
            }
            if (webLinksSupported) {
                addAll(DeepLinkUtils.webSchemes)
            }
        }
        // Yields one link per scheme and host pair; with no schemes or no hosts the list is empty.
        schemes.forEach { scheme ->
            array.forEach { host ->
                deepLinks.add(navDeepLink { uriPattern = "$scheme://$host/$path" })
            }
        }
        return deepLinks
    }

    /**
     * The full path for which this destination can be found
     */
    val fullPath: String
        get() = "$destination?${argKClass.fullPath().takeIf(String::isNotEmpty)}"

    /**
     * The full [NamedNavArgument]s required by this destination
     */
    val navigationArguments: List<NamedNavArgument>
        get() = argKClass.navigationArguments()

    /**
     * Map this route's raw [Bundle] into [T].
     * NOTE: Currently Custom Parcelable objects are not supported.
     */
    fun extractArguments(
        bundle: Bundle?,
    ): T? {
        // Without a primary constructor, no arguments can be built.
        val constructor = argKClass.primaryConstructor ?: return null
        val parameters = constructor.parameters
        val propertyToValue = mutableMapOf<KParameter, Any?>()

        // A missing bundle passes null for every parameter; a non-null parameter without a default
        // then makes callBy throw.
        if (bundle == null) {
            parameters.forEach { parameter ->
                propertyToValue[parameter] = null
            }
            return constructor.callBy(propertyToValue)
        }

        parameters.forEach { parameter ->
            val value = propertyToValue(parameter, bundle)
            propertyToValue[parameter] = value
        }

        // A parameter given null uses null, not its default, so an absent key becomes null even if
        // a default exists.
        return constructor.callBy(propertyToValue)
    }

    /**
     * For a given property and [bundle], derive the associated value [Any] by using the [ArgumentKey]s passed via the annotation
     * If no annotation or no matching key in [bundle] then null can be returned
     */
    private fun propertyToValue(property: KParameter, bundle: Bundle): Any? {
        // Parameters are matched to properties by name, so only constructor properties can carry
        // keys.
        val memberProperty = argKClass.memberProperties.firstOrNull { it.name == property.name }
        val key = memberProperty?.annotations
            ?.filterIsInstance<ArgumentKey>()
            ?.firstOrNull()

        val resultName = key?.name
        return if (key == null || resultName == null || !bundle.containsKey(resultName)) {
            null
        } else {
            // Only these types and enums are read; any other type gives null.
            when (property.type.classifier) {
                // The value is URI-decoded only when the annotation asks for encoding.
                String::class -> bundle.getString(key.name, key.encode)
                // Primitive reads fall back to 0 or false when the stored value has a different
                // type.
                Int::class -> bundle.getInt(key.name)
                Boolean::class -> bundle.getBoolean(key.name)
                Double::class -> bundle.getDouble(key.name)
                Float::class -> bundle.getFloat(key.name)
                Long::class -> bundle.getLong(key.name)
                Short::class -> bundle.getShort(key.name)
                Char::class -> bundle.getChar(key.name)
                Uri::class -> bundle.getString(key.name)?.let { Uri.parse(it) }

                // handle enum types by matching the constant's string form
                is KClass<*> -> {
                    val klass = property.type.classifier as? KClass<*>
                    if (klass?.java?.isEnum == true) {
                        val stringValue = bundle.getString(key.name, key.encode)
                        val enumConsts = klass.java.enumConstants
                        // Matches on toString, so an enum that overrides it must be written in the
                        // same form.
                        val enumValue = enumConsts
                            ?.find { enum ->
                                enum.toString() == stringValue
                            }
                        enumValue
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
    }
}
