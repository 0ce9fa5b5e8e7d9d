/*
 * Declares the selection for sendVerifyEmail as one boolean field that has only its name and type
 * set. The field is wrapped in an immutable single-element list, created once when the class
 * loads.
 */
package app.graphql;

import app.graphql.types.BooleanType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Collections;
import java.util.List;

public abstract class SendVerifyEmailSelections {
  public static final List<CompiledSelection> selections;

  static {
    CompiledField field = new CompiledField.Builder("sendVerifyEmail", BooleanType.type).build();
    selections = Collections.singletonList(field);
  }
}
