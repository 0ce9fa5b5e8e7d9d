/*
 * Declares an empty class with no members, state or behavior.
 */
package internal.markers

class DefaultsHolderE
