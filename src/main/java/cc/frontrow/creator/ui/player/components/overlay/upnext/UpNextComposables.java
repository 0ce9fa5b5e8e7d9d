/*
 * Creates two static a_2 instances once, at class load. Each wraps one UpNextButtonContent
 * constant with a fixed integer key and false: itemLambda wraps firstVariant and headerLambda
 * wraps secondVariant.
 */
package cc.frontrow.creator.ui.player.components.overlay.upnext;

public abstract class UpNextComposables {

  public static final androidx.compose.runtime.internal.a_2 itemLambda;
  public static final androidx.compose.runtime.internal.a_2 headerLambda;

  static {
    UpNextButtonContent buttonContent = UpNextButtonContent.firstVariant;
    itemLambda = new androidx.compose.runtime.internal.a_2(-318104635, buttonContent, false);
    UpNextButtonContent secondContent = UpNextButtonContent.secondVariant;
    headerLambda = new androidx.compose.runtime.internal.a_2(1691562428, secondContent, false);
  }
}
