/*
 * Builds bottom dialog content in two layers, selected by variant. The default variant looks for
 * the dialog window that hosts the current view, sets its gravity, and draws a themed W2_2 surface
 * with padding, border, background color and sheet shape. The content of that surface is a variant
 * 0 instance with the same callbacks. Variant 0 embeds a view made by a DialogViewFactory that is
 * kept in the composer and rebuilt when a callback changes. Both variants skip all work when
 * changedArg and the composer allow it.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.F0_2;
import androidx.compose.material3.W2_2;
import androidx.compose.runtime.U0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.q_2;
import androidx.compose.ui.window.m_2;

import app.ui.theme.ColorTokens;
import app.ui.theme.FrontrowColorTokens;
import app.ui.theme.SpacingTokens;
import app.ui.theme.ThemeLocals;

import colors.BackgroundColors;

import shapes.CornerShape;

import cc.frontrow.creator.components.composable.ComposableComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogHostLambda implements Function2 {
   /**
    * 0 selects the embedded-view layer; any other value selects the outer surface layer.
    */
   public final int variant;
   public final Function1 onEvent;
   public final Function0 onDismiss;

   public DialogHostLambda(Function1 onEvent, Function0 onDismiss, int variant) {
      this.variant = variant;
      this.onEvent = onEvent;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0:
            {
               androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
               n_2 skippingComposer;
               // Skipping needs both conditions: the low two bits of changedArg must equal 2 (6
               // qualifies, since 6 & 3 is 2), and C() on the composer must return true; otherwise
               // the content is built.
               if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (n_2) composer).C()) {
                  skippingComposer.S();
               } else {
                  q_2 modifier = ComposableComponentsKt.withDefaults(androidx.compose.ui.n_2.a);
                  n_2 composerImpl = (n_2) composer;
                  composerImpl.Y(706084928);
                  Function1 onEvent = this.onEvent;
                  boolean eventChanged = composerImpl.f(onEvent);
                  Function0 onDismiss = this.onDismiss;
                  // The checks are joined with | rather than ||, so f is called for both callbacks
                  // on every pass, even when the first check already returned true.
                  boolean invalid = eventChanged | composerImpl.f(onDismiss);
                  Object remembered = composerImpl.O();
                  // Recreate the view factory only when one of the callbacks changed.
                  if (invalid || remembered == androidx.compose.runtime.i_2.a) {
                     // A new factory is also built when the stored value is the i_2.a marker, so a
                     // slot that holds no factory yet gets one.
                     remembered = new DialogViewFactory(onEvent, onDismiss, 0);
                     composerImpl.i0(remembered);
                  }
                  // Either the new factory or the one from the previous pass is used, so unchanged
                  // callbacks reuse the same factory object.
                  Function1 viewFactory = (Function1) remembered;
                  composerImpl.q(false);
                  androidx.compose.ui.viewinterop.g.a(viewFactory, modifier, null, composerImpl, 0, 4);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               androidx.compose.runtime.j_2 composer0 = (androidx.compose.runtime.j_2) composerArg;
               n_2 skippingComposer0;
               if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer0 = (n_2) composer0).C()) {
                  skippingComposer0.S();
               } else {
                  U0_2 localView = AndroidCompositionLocals_androidKt.f;
                  n_2 composerImpl0 = (n_2) composer0;
                  // Reads the current View from the local AndroidCompositionLocals_androidKt.f and
                  // checks its parent; any parent that is not an m_2 leaves dialogLayout null and
                  // skips the gravity step.
                  ViewParent parent = ((View) composerImpl0.k(localView)).getParent();
                  m_2 dialogLayout;
                  if (parent instanceof m_2) {
                     dialogLayout = (m_2) parent;
                  } else {
                     dialogLayout = null;
                  }
                  if (dialogLayout != null) {
                     Window window = dialogLayout.a();
                     // When a() gives no window, gravity is left unchanged and the surface is
                     // still drawn.
                     if (window != null) {
                        // Anchor the dialog window to the bottom of the screen.
                        window.setGravity(80);
                     }
                  }
                  // Spacing, colors and shape below are read from ThemeLocals through the
                  // composer, so the surface uses the values of the current theme.
                  q_2 modifier = F0_2.d(androidx.compose.ui.n_2.a, 1.0F);
                  U0_2 localSpacing = ThemeLocals.localSpacing;
                  // Adds the theme's screenPadding to the modifier built from 1.0F.
                  q_2 padding = androidx.compose.foundation.layout.b_2.w(modifier, ((SpacingTokens) composerImpl0.k(localSpacing)).screenPadding);
                  float borderWidth = ((SpacingTokens) composerImpl0.k(localSpacing)).borderWidth;
                  U0_2 localColors = ThemeLocals.localFrontrowColors;
                  // The border uses the theme's borderWidth and its stroke color.
                  androidx.compose.foundation.n_2 border = androidx.compose.foundation.f.a(borderWidth,
                          ((FrontrowColorTokens) composerImpl0.k(localColors)).stroke.color);
                  BackgroundColors background = ((FrontrowColorTokens) composerImpl0.k(localColors)).fill.background;
                  CornerShape shape = ((ColorTokens) composerImpl0.k(ThemeLocals.localColorTokens)).sheetShape;
                  // Wraps a new variant 0 instance with the same onEvent and onDismiss, so this
                  // layer always contains the embedded-view layer.
                  androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(-1895610779,
                          new DialogHostLambda(this.onEvent, this.onDismiss, 0), composerImpl0);
                  // Passes the padded modifier, sheet shape, default background color, border and
                  // content; 0L and the two 0.0F values take the slots between the color and the
                  // border.
                  W2_2.a(padding, shape, background.defaultColor, 0L, 0.0F, 0.0F, border, content, composerImpl0, 12582912, 56);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
