/*
 * Holds two unrelated no-argument actions in one class, chosen by kind, so all four fields are
 * typed Object and mean different things per kind. For kind 0, unless the screen state is a
 * LoadingState, it hands the LanguageOption to the onChange callback and then stores the option's
 * language tag through the delegate's setValue.
 */
package cc.frontrow.creator.ui.settings.language;

import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.N_2;

import locales.LanguageOption;
import states.AgeVerificationState;
import states.LoadingState;
import typemodel.SimpleTypeNode;
import typemodel.TypeNode;

public final class LanguageSelectionAction implements Function0 {
    // Selects which of the merged actions this instance runs
    public final int kind;
    public final Object ageVerificationState;
    public final Object onChange;
    public final Object language;
    public final Object language$delegate;

    public LanguageSelectionAction(Object ageVerificationState, Object onChange, Object language, Object language$delegate, int kind) {
        this.kind = kind;
        this.ageVerificationState = ageVerificationState;
        this.onChange = onChange;
        this.language = language;
        this.language$delegate = language$delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                // Selection is ignored while the screen is still loading
                if (!((AgeVerificationState) ageVerificationState instanceof LoadingState)) {
                    Function1 onChange = (Function1) this.onChange;
                    LanguageOption language = (LanguageOption) this.language;
                    onChange.invoke(language);
                    // The delegate receives a string built from the option's locale, not the
                    // LanguageOption itself, and only after onChange has run.
                    String tag = language.locale.toLanguageTag();
                    ((c0_2) language$delegate).setValue(tag);
                }
                return Unit.INSTANCE;
            }
            default -> {
                // Every other kind reads the fields as type-model objects: it calls F on the
                // onChange field with the language field, then passes that SimpleTypeNode and the
                // other two fields to f.j, returning its result instead of Unit.
                SimpleTypeNode newCapturedType = ((kotlin.reflect.jvm.internal.impl.types.checker.b_2) this.onChange).F((TypeNode) language);
                return kotlin.reflect.jvm.internal.impl.types.f.j((N_2) ageVerificationState, newCapturedType, (TypeNode) language$delegate);
            }
        }
    }
}
