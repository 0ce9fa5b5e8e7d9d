package app.graphql;

import app.di2.ApolloUtils;
import app.graphql.types.BooleanType;

import com.apollographql.apollo3.api.p_2;
import com.apollographql.apollo3.api.v_2;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SendVerifyEmailSelections {
  public static final List<p_2> selections;

  static {
    // The single boolean field the send-verify-email request selects, with no condition, arguments
    // or subselections.
    v_2 fieldType = ApolloUtils.checkedType(BooleanType.type, "sendVerifyEmail", "name", "type");
    EmptyList emptyList = EmptyList.INSTANCE;
    p_2 field = new p_2("sendVerifyEmail", fieldType, null, emptyList, emptyList, emptyList);
    selections = kotlin.collections.z_2.b(field);
  }
}
