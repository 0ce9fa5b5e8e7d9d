/*
 * Events describe themselves by reflection over their own annotations. TrackEvent is the base that
 * non-screen events extend, and the typealiases let other names refer to the same classes.
 */
package analytics

/**
 * An analytics event. Its name comes from the class's [EventName] annotation (else the class's simple
 * name); its properties from the fields annotated with [EventProperty], up the class chain. A screen
 * event is a [PathEvent], any other a [TrackEvent].
 */
sealed class Event {
    /**
     * Read on every access. A subclass gets the annotation only if it declares its own; otherwise
     * it uses its simple name, e.g. class Foo gives "Foo".
     */
    open val name: String
        get() = javaClass.getAnnotation(EventName::class.java)?.name ?: javaClass.simpleName

    /**
     * Rebuilt by reflection on every access. Keys keep the order in which they are found, starting
     * with the subclass's own fields.
     */
    open val properties: Map<String, Any?>
        get() {
            val result = LinkedHashMap<String, Any?>()
            var type: Class<*>? = javaClass
            // The walk stops at Event, so fields of Event and Any are never read.
            while (type != null && type != Event::class.java) {
                for (field in type.declaredFields) {
                    val property = field.getAnnotation(EventProperty::class.java) ?: continue
                    // A subclass's field (met first) wins over an overridden one of its parent.
                    if (result.containsKey(property.name)) continue
                    // Lifts access checks so private backing fields can be read.
                    field.isAccessible = true
                    result[property.name] = field.get(this)
                }
                type = type.superclass
            }
            return result
        }
}

/** A non-screen event, sent as "track". */
abstract class TrackEvent : Event()

/**
 * All three name TrackEvent itself and add no type of their own.
 */
typealias PropertyEvent = TrackEvent
typealias PropertiesEvent = TrackEvent
typealias ChannelSubscriptionSelections = TrackEvent

/** The name an event is sent under. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventName(val name: String)

/** Marks a field sent as the event property [name]. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventProperty(val name: String)

/**
 * Both name EventProperty, so either can mark a property field.
 */
typealias Property = EventProperty
typealias PropertyName = EventProperty
