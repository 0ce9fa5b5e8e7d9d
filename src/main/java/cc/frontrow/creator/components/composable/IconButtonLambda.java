/*
 * Replays captured arguments into one of two composables on invoke. The first constructor sets
 * kind 1 and targets FrontrowButtonKt.FrontrowIconButton; the second sets kind 0 and targets
 * ComponentLayouts.InputField. Three untyped fields are reused: styleOrState holds the button
 * style or the InputFieldState, sizeOrOnValueChange holds the button size or the value-change
 * Function1, and onClickOrConfig holds the click Function0 or an l3. Each constructor fixes kind
 * along with the matching types, so invoke's casts line up with what was stored.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.material3.l3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.components.designsystem.button.FrontrowButtonKt;
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize;
import cc.frontrow.creator.components.designsystem.button.FrontrowIconButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textfield.InputFieldState;

public final class IconButtonLambda implements Function2 {
    /**
     * Set only by the constructors: 1 for the icon-button constructor and 0 for the input-field
     * one. invoke treats every non-zero value as the button.
     */
    public final int kind;
    public final Modifier modifier;
    public final int number;
    public final Object styleOrState;
    public final Object sizeOrOnValueChange;
    public final boolean enabled;
    public final String text;
    public final Object onClickOrConfig;
    public final int changed;
    public final int defaults;

    public IconButtonLambda(final Modifier modifier, final int number, final FrontrowIconButtonStyle style, final FrontrowButtonSize size, final boolean enabled, final String text, final Function0 onClick, final int changed, final int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.number = number;
        this.styleOrState = style;
        this.sizeOrOnValueChange = size;
        this.enabled = enabled;
        this.text = text;
        this.onClickOrConfig = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                return this.inputField((Composer)o);
            }
            default: {
                return this.iconButton((Composer)o);
            }
        }
    }

    private Unit inputField(final Composer composer) {
        // ORs 1 into changed before k0; for example, a stored 0 becomes 1 and 2 becomes 3.
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        // The argument order differs from the constructor's. number comes after the value-change
        // callback and before config, and enabled follows config.
        ComponentLayouts.InputField(this.modifier, (InputFieldState)this.styleOrState, this.text, (Function1)this.sizeOrOnValueChange, this.number, (l3)this.onClickOrConfig, this.enabled, composer, k0, this.defaults);
        return Unit.INSTANCE;
    }

    private Unit iconButton(final Composer composer) {
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        // text goes after enabled and before the click callback, which is the same order as the
        // icon-button constructor.
        FrontrowButtonKt.FrontrowIconButton(this.modifier, this.number, (FrontrowIconButtonStyle)this.styleOrState, (FrontrowButtonSize)this.sizeOrOnValueChange, this.enabled, this.text, (Function0)this.onClickOrConfig, composer, k0, this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * Java requires every final field to be assigned, so this constructor also sets all ten
     * fields, with kind fixed to 0. number, text and enabled are read by both targets.
     */
    public IconButtonLambda(final Modifier modifier, final InputFieldState state, final String text, final Function1 onValueChange, final int number, final l3 config, final boolean enabled, final int changed, final int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.styleOrState = state;
        this.text = text;
        this.sizeOrOnValueChange = onValueChange;
        this.number = number;
        this.onClickOrConfig = config;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
}
