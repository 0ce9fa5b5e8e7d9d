/*
 * Contract for wiring navigation. One method attaches a navigation graph from a flag, a
 * controller, a graph function and an activity; the other registers a callback for a controller.
 */
package cc.frontrow.creator.navigation;

import kotlin.jvm.functions.Function1;

public interface NavigationHost
{
    void attachNavGraph(boolean enabled, androidx.navigation.NavController navGraphRoute, Function1 navGraph, androidx.activity.ComponentActivity lifecycleOwner);

    void registerCallback(androidx.navigation.NavController navGraphRoute, Function1 callback);
}
