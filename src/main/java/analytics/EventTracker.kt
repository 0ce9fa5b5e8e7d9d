/*
 * Forwards analytics events and user identity to one of two backends, chosen by which constructor
 * ran. The RudderClient constructor sets mode 1 and keeps the AppsFlyer id as config. The
 * feature-flag constructor sets mode 0 and keeps a list of allowed event names as config. track
 * and identify branch on mode and cast backend and config to the type that constructor stored, so
 * the two fields only make sense together with mode.
 */
package analytics

import alchemer.EngagementCallback

import apptentive.com.android.feedback.Apptentive

import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl

import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraits

import java.util.Locale

import logging.AppLogger

class EventTracker : EventsTracker {
    /**
     * 0 sends to Apptentive behind the alchemer flag, and 1 sends to RudderStack.
     */
    val mode: Int
    val backend: Any
    val config: Any

    constructor(client: RudderClient, appsFlyerId: String) {
        mode = 1
        backend = client
        config = appsFlyerId
        // 创建原始 Properties 对象用于设置 channel_id
        val externalIdProps = RudderTraits()
        externalIdProps.put(
            "channel_id",
            "YOUR_CHANNEL_ID"
        )

        // 先调用一次带 properties 的 identify 方法
        val context = buildContext()
        // Identifies once at construction with only channel_id and the AppsFlyer external id,
        // without any user id.
        client.identify(externalIdProps, context)
    }

    constructor(featureFlagsRepository: FeatureFlagsRepositoryImpl) {
        mode = 0
        backend = featureFlagsRepository
        // Only these names, plus every PathEvent regardless of its name, reach Apptentive.
        config = listOf(
            "Content Playback Started",
            "Content Playback Exited",
            "User Signup Completed",
            "User SignIn Completed",
            "Content Liked",
            "Push Notification Opened",
            "APP_OPEN",
            "Button Clicked",
        )
    }

    override fun track(event: Event) {
        when (mode) {
            0 -> {
                // 仅在 alchemer 开关开启时上报给 Apptentive
                if ((event is PathEvent || (config as List<*>).contains(event.name)) && ((backend as FeatureFlagsRepositoryImpl).observeVariation("alchemer").value == true)) {
                    Apptentive.engage(event.name, event.properties, EngagementCallback())
                }
            }
            else -> {
                val eventName = event.name
                val properties = event.properties

                val eventProperties = RudderProperty() // 新建可变 properties

                // 添加事件属性
                properties?.let { eventProperties.putValue(it) }

                AppLogger.logger.logFormatted("Track event [%s]", eventName)
                AppLogger.logger.log(
                    "properties " + properties
                )

                // 根据事件类型构建最终的事件对象
                val client = backend as RudderClient
                // Only PathEvent goes out as a screen call and ChannelSubscriptionSelections as a
                // track call; any other event type is logged above but not sent.
                when (event) {
                    is PathEvent -> {
                        // 为 Screen 事件添加名称
                        eventProperties.putValue("name", eventName)
                        client.screen(eventName, eventProperties)
                    }

                    is ChannelSubscriptionSelections -> {
                        // 其他事件以 track 类型发送
                        client.track(eventName, eventProperties)
                    }
                }
            }
        }
    }

    override fun identify(userId: String?, deviceId: String, languageCode: String?) {
        when (mode) {
            0 -> {
                if ((backend as FeatureFlagsRepositoryImpl).observeVariation("alchemer").value == true) {
                    Apptentive.addCustomPersonData("userId", userId)
                    Apptentive.addCustomPersonData("languageCode", languageCode)
                    Apptentive.addCustomDeviceData("deviceId", deviceId)
                }

            }
            else -> {
                // 创建原始 Properties 对象
                val properties = RudderTraits()
            // 设置用户ID
            properties.putId(userId ?: deviceId)

            // 添加所有属性
            properties.put("userId", userId.orEmpty())
            properties.put("channel_id", "YOUR_CHANNEL_ID")
            properties.put(
                "language",
                languageCode ?: Locale.getDefault().language
            )

                // 调用识别方法
                val eventName = properties.getId()
                AppLogger.logger.log("event name Identify userId: " + eventName.orEmpty())
                val context = buildContext()
                (backend as RudderClient).identify(properties, context)
            }
        }
    }

    /**
     * Only valid in mode 1, where config is the AppsFlyer id string; in mode 0 config is a List
     * and the cast throws. A blank id adds no external id.
     */
    fun buildContext(): RudderOption {
        val context = RudderOption()
        val config=config as String

        // AppsFlyer external id
        if (config.isNotBlank()) {
            context.putExternalId("appsflyerExternalId", config)
        }

        return context
    }
}
