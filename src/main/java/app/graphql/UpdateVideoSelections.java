/*
 * Builds two constant lists at class load for an updateVideo request. The inner list holds a
 * single entry named id with the ID type. The outer list holds one updateVideo entry that takes
 * ChannelID, Input and VideoID as arguments and has the inner list as its last constructor
 * argument.
 */
package app.graphql;

import app.di2.ApolloUtils;
import app.graphql.types.IdType;
import app.graphql.types.VideoType;

import com.apollographql.apollo3.api.o_2;
import com.apollographql.apollo3.api.p_2;
import com.apollographql.apollo3.api.v_2;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class UpdateVideoSelections {
  public static final List<p_2> idFields;

  public static final List<p_2> updateVideoSelections;

  static {
    v_2 idType = ApolloUtils.checkedType(IdType.type, "id", "name", "type");
    EmptyList emptyList = EmptyList.INSTANCE;
    p_2 idField = new p_2("id", idType, null, emptyList, emptyList, emptyList);
    // idFields is set first because the outer entry reuses it in listOfFields and as its final
    // argument.
    idFields = kotlin.collections.z_2.b(idField);
    v_2 updateVideoType = ApolloUtils.checkedFragment(VideoType.type, "updateVideo", "name", "type");
    o_2[] arguments = new o_2[3];
    arguments[0] = new o_2("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name"));
    // Input is handled like the two IDs, as a checked name bound to the variable "input".
    arguments[1] = new o_2("Input", ApolloUtils.checkedName("input", "Input", "name"));
    arguments[2] = new o_2("VideoID", ApolloUtils.checkedName("videoID", "VideoID", "name"));
    EmptyList emptyList2 = EmptyList.INSTANCE;
    List field = ApolloUtils.listOfFields(arguments, "arguments", idFields, "selections");
    p_2 updateVideoField = new p_2("updateVideo", updateVideoType, null, emptyList2, field, idFields);
    updateVideoSelections = kotlin.collections.z_2.b(updateVideoField);
  }
}
