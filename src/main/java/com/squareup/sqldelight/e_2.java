/*
 * Declares a final class implementing `d_2` that adds no members.
 */
package com.squareup.sqldelight;

public final class e_2 implements d_2 {}
