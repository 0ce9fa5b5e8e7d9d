/*
 * Final class whose only member is one shared static instance.
 */
package net.lorralin;

public final class DefaultInstance {
	public static final DefaultInstance INSTANCE = new DefaultInstance();
}
