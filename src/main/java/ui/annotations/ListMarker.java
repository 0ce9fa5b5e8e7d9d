/*
 * Member-less annotation; default CLASS retention keeps it out of reach of runtime reflection.
 */
package ui.annotations;

public @interface ListMarker {
}
