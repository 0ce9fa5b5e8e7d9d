/*
 * Receives each LikeAction a flow emits and logs it through AppLogger as "like action flow
 * updated" followed by the action. It keeps no state, so the single shared instance can serve
 * every collection.
 */
package cc.frontrow.creator.ui.player.shorts;

import cc.frontrow.creator.managers.menu.like.LikeAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import logging.AppLogger;

public final class LikeActionFlowCollector implements FlowCollector {

  public static final LikeActionFlowCollector instance = new LikeActionFlowCollector();

  @Override
  public final Object emit(Object object, Continuation continuation) {
    LikeAction action = (LikeAction) object;
    AppLogger.instance.log("like action flow updated " + action);
    return Unit.INSTANCE;
  }
}
