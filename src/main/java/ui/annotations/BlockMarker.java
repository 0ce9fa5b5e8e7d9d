/*
 * Annotation with no members; with no @Retention it defaults to CLASS, so runtime reflection
 * cannot see it.
 */
package ui.annotations;

public @interface BlockMarker {
}
