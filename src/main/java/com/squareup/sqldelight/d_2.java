/*
 * Declares the interface `d_2`, which has no members.
 */
package com.squareup.sqldelight;

public interface d_2 {}
