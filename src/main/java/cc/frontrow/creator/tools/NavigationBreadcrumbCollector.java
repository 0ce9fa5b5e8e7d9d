/*
 * Flow collector that turns each emitted back stack entry into a Bugsnag NAVIGATION breadcrumb
 * titled "Page Change", carrying the entry's page value and its arguments.
 */
package cc.frontrow.creator.tools;

import android.os.Bundle;

import androidx.navigation.m_2;

import com.bugsnag.android.BreadcrumbType;
import com.bugsnag.android.l_2;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.S_2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavigationBreadcrumbCollector implements FlowCollector {
   /**
    * Single shared instance created in the static initializer; the collector keeps no state, so
    * one instance serves every flow.
    */
   public static final NavigationBreadcrumbCollector instance;

   static {
      NavigationBreadcrumbCollector collector = new NavigationBreadcrumbCollector();
      instance = collector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      m_2 backStackEntry = (m_2) value;
      String route = backStackEntry.c.i;
      Pair page = new Pair<>("page", route);
      Bundle bundle = backStackEntry.a();
      String args;
      // A missing argument bundle, or a null string from it, is recorded as an empty args value
      // rather than null.
      if (bundle == null || (args = bundle.toString()) == null) {
         args = "";
      }

      Map map = S_2.f(page, new Pair<>("args", args));
      l_2.e().b(BreadcrumbType.NAVIGATION, "Page Change", map);
      return Unit.a;
   }
}
