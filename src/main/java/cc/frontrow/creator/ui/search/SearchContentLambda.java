/*
 * Captures the arguments of one SearchScreenComposable call and replays them when invoked as a
 * Function2 with a Composer and an Integer. The padding, the two booleans, the view model, the
 * three callbacks and the flow are stored in final fields and forwarded unchanged.
 */
package cc.frontrow.creator.ui.search;

import androidx.compose.foundation.layout.r0_2;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchContentLambda implements Function2 {
   public final r0_2 padding;
   public final boolean enabled;
   public final SearchScreenViewModel viewModel;
   public final Function1 onValueChange;
   public final Function0 onClick;
   public final Function1 onSelect;
   public final h_2 flow;
   public final boolean visible;

   /**
    * The changed argument is accepted here but not kept in any field.
    */
   public SearchContentLambda(r0_2 padding, boolean enabled, SearchScreenViewModel viewModel, Function1 onValueChange, Function0 onClick, Function1 onSelect, h_2 flow, boolean visible, int changed) {
      this.padding = padding;
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.onValueChange = onValueChange;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.flow = flow;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      // The second argument must be an Integer, because the getClass call below throws otherwise;
      // its value does not reach the call.
      Composer composer = (Composer)obj;
      ((Integer)obj1).getClass();
      // The flags handed to c_2.k0 are always the constant 1, unlike ShortsPlayerContent, which
      // ORs a stored value.
      SearchScreenComposableKt.SearchScreenComposable(this.padding, this.enabled, this.viewModel, this.onValueChange, this.onClick, this.onSelect, this.flow, this.visible, composer, androidx.compose.runtime.c_2.k0(1));
      return Unit.a;
   }
}
