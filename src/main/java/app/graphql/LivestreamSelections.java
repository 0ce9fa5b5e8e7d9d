/*
 * Builds two constant lists once, at class load, that describe a livestream request. The inner
 * list has entries named comments, likeCount and likedByMe, with integer, integer and boolean
 * types. The outer list holds one livestream entry whose arguments are ChannelID and LivestreamID
 * and whose last constructor argument is the inner list.
 */
package app.graphql;

import app.di2.ApolloUtils;
import app.graphql.types.BooleanType;
import app.graphql.types.IntType;
import app.graphql.types.LivestreamType;

import com.apollographql.apollo3.api.o_2;
import com.apollographql.apollo3.api.p_2;
import com.apollographql.apollo3.api.v_2;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LivestreamSelections {
  public static final List<p_2> livestreamFields;

  public static final List<p_2> livestream;

  static {
    p_2[] fields = new p_2[3];
    v_2 commentsType = ApolloUtils.checkedType(IntType.type, "comments", "name", "type");
    EmptyList emptyList = EmptyList.INSTANCE;
    // Leaf entries pass null and three empty lists; only the livestream entry below fills the
    // later slots.
    fields[0] = new p_2("comments", commentsType, null, emptyList, emptyList, emptyList);
    v_2 likeCountType = ApolloUtils.checkedType(IntType.type, "likeCount", "name", "type");
    EmptyList emptyList2 = EmptyList.INSTANCE;
    fields[1] = new p_2("likeCount", likeCountType, null, emptyList2, emptyList2, emptyList2);
    v_2 likedByMeType = ApolloUtils.checkedType(BooleanType.type, "likedByMe", "name", "type");
    EmptyList emptyList3 = EmptyList.INSTANCE;
    fields[2] = new p_2("likedByMe", likedByMeType, null, emptyList3, emptyList3, emptyList3);
    // livestreamFields must be assigned before the outer entry is built, because it is passed both
    // to listOfFields and as the last constructor argument.
    livestreamFields = kotlin.collections.A_2.j(fields);
    v_2 livestreamType = ApolloUtils.checkedFragment(LivestreamType.type, "livestream", "name", "type");
    o_2[] arguments = new o_2[2];
    // Each argument pairs a capitalised key with a name checked against the lower-camel variable,
    // for example ChannelID with channelID.
    arguments[0] = new o_2("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name"));
    arguments[1] = new o_2("LivestreamID", ApolloUtils.checkedName("livestreamID", "LivestreamID", "name"));
    EmptyList emptyList4 = EmptyList.INSTANCE;
    List field = ApolloUtils.listOfFields(arguments, "arguments", livestreamFields, "selections");
    p_2 livestreamField = new p_2("livestream", livestreamType, null, emptyList4, field, livestreamFields);
    livestream = kotlin.collections.z_2.b(livestreamField);
  }
}
