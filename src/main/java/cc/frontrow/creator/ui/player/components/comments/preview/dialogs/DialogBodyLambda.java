/*
 * Renders a dialog body by passing the stored close callback, selection callback and option list
 * to AccountDeletionUtils.render, together with the composer from each call. changedArg is not
 * read, so every call renders from the values captured at construction.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs;

import java.util.List;

import accountdeletion.AccountDeletionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogBodyLambda implements Function2 {
   public final Function0 onClose;
   public final Function1 onSelect;
   public final List options;

   /**
    * changedFlags is dropped; each render gets the value derived from 1 instead.
    */
   public DialogBodyLambda(Function0 onClose, Function1 onSelect, List options, int changedFlags) {
      this.onClose = onClose;
      this.onSelect = onSelect;
      this.options = options;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
      int changed = androidx.compose.runtime.c_2.k0(1);
      Function1 onSelect = this.onSelect;
      List options = this.options;
      AccountDeletionUtils.render(this.onClose, onSelect, options, composer, changed);
      return Unit.INSTANCE;
   }
}
