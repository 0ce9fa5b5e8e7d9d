/*
 * Builds two constant lists at class load that describe a video request. The inner list has
 * entries named comments, likeCount and likedByMe, with integer, integer and boolean types. The
 * outer list holds one video entry that takes ChannelID and VideoID as arguments and has the inner
 * list as its last constructor argument. The layout matches the livestream lists except for the
 * outer name, its type and the second argument.
 */
package app.graphql;

import app.di2.ApolloUtils;
import app.graphql.types.BooleanType;
import app.graphql.types.IntType;
import app.graphql.types.VideoType;

import com.apollographql.apollo3.api.o_2;
import com.apollographql.apollo3.api.p_2;
import com.apollographql.apollo3.api.v_2;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class VideoSelections {
  public static final List<p_2> videoFields;

  public static final List<p_2> video;

  static {
    p_2[] fields = new p_2[3];
    v_2 commentsType = ApolloUtils.checkedType(IntType.type, "comments", "name", "type");
    EmptyList emptyList = EmptyList.INSTANCE;
    // Leaf entries pass null and three empty lists; only the video entry fills the later slots.
    fields[0] = new p_2("comments", commentsType, null, emptyList, emptyList, emptyList);
    v_2 likeCountType = ApolloUtils.checkedType(IntType.type, "likeCount", "name", "type");
    EmptyList emptyList2 = EmptyList.INSTANCE;
    fields[1] = new p_2("likeCount", likeCountType, null, emptyList2, emptyList2, emptyList2);
    v_2 likedByMeType = ApolloUtils.checkedType(BooleanType.type, "likedByMe", "name", "type");
    EmptyList emptyList3 = EmptyList.INSTANCE;
    fields[2] = new p_2("likedByMe", likedByMeType, null, emptyList3, emptyList3, emptyList3);
    // videoFields must exist before the outer entry is built, since it is passed to listOfFields
    // and as the last constructor argument.
    videoFields = kotlin.collections.A_2.j(fields);
    v_2 videoType = ApolloUtils.checkedFragment(VideoType.type, "video", "name", "type");
    o_2[] arguments = new o_2[2];
    arguments[0] = new o_2("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name"));
    arguments[1] = new o_2("VideoID", ApolloUtils.checkedName("videoID", "VideoID", "name"));
    EmptyList emptyList4 = EmptyList.INSTANCE;
    List field = ApolloUtils.listOfFields(arguments, "arguments", videoFields, "selections");
    p_2 videoField = new p_2("video", videoType, null, emptyList4, field, videoFields);
    video = kotlin.collections.z_2.b(videoField);
  }
}
