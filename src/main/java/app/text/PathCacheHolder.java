/*
 * Single shared instance exposing one cache object, built with the argument 20.
 */
package app.text;

import androidx.collection.u_2;

public final class PathCacheHolder {
   public static final PathCacheHolder instance = new PathCacheHolder();
   public final u_2 cache = new u_2(20);
}
