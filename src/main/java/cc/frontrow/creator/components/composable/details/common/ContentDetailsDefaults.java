/*
 * An empty final class that declares no fields, methods or state.
 */
package cc.frontrow.creator.components.composable.details.common;

public final class ContentDetailsDefaults {
}
