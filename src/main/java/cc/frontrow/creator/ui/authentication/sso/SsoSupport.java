/*
 * An empty abstract class with no members, usable only as a base type.
 */
package cc.frontrow.creator.ui.authentication.sso;

public abstract class SsoSupport {}
