package analytics

import alchemer.EngagementCallback

import apptentive.com.android.feedback.Apptentive

import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl

import com.rudderstack.android.sdk.core.B_2
import com.rudderstack.android.sdk.core.F_2
import com.rudderstack.android.sdk.core.n_2
import com.rudderstack.android.sdk.core.r_2
import com.rudderstack.android.sdk.core.y_2

import java.util.Locale

import logging.AppLogger

/**
 * mode 1 sends to the Rudder client and keeps the AppsFlyer id in config; mode 0 sends to
 * Apptentive and keeps the event allow-list in config.
 */
class EventTracker : EventsTracker {
    val mode: Int
    val backend: Any
    val config: Any

    constructor(rudderClient: n_2, appsFlyerId: String) {
        mode = 1
        backend = rudderClient
        config = appsFlyerId
        // 创建原始 Properties 对象用于设置 channel_id
        val externalIdProps = F_2(0)
        externalIdProps.b(
            "YOUR_CHANNEL_ID",
            "channel_id"
        )

        // 先调用一次带 properties 的 identify 方法
        val context = buildContext()
        // Identifies once on construction, with only channel_id set.
        n_2.a(externalIdProps, context)
    }

    constructor(repository: FeatureFlagsRepositoryImpl) {
        mode = 0
        backend = repository
        // Only these names, and any PathEvent, reach Apptentive.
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
                if ((event is PathEvent || (config as List<*>).contains(event.name)) && ((backend as FeatureFlagsRepositoryImpl).observeVariation("alchemer").valueProvider.invoke() as Boolean)) {
                    Apptentive.engage(event.name, event.properties, EngagementCallback())
                }
            }
            else -> {
                val eventName = event.name
                val properties = event.properties

                // Copied into a new map so that adding "name" below does not change the event's
                // own map.
                val eventProperties = B_2() // 新建可变 properties

                // 添加事件属性
                properties?.let { eventProperties.a.putAll(it) }

                AppLogger.logger.logFormatted("Track event [%s]", eventName)
                AppLogger.logger.log(
                    "properties " + properties
                )

                // 根据事件类型构建最终的事件对象
                val finalEvent = when (event) {
                    is PathEvent -> {
                        // 为 Screen 事件添加名称
                        eventProperties.a["name"] = eventName
                        y_2().apply {
                            if (eventName != null) h(eventName)
                            j(eventProperties)
                            m("screen")
                        }
                    }

                    is ChannelSubscriptionSelections -> {
                        // 其他事件以 track 类型发送
                        y_2().apply {
                            if (eventName != null) h(eventName)
                            j(eventProperties)
                            m("track")
                        }
                    }
                }

                n_2.b(finalEvent)
            }
        }
    }

    override fun identify(userId: String?, deviceId: String, languageCode: String?) {
        when (mode) {
            0 -> {
                if ((backend as FeatureFlagsRepositoryImpl).observeVariation("alchemer").valueProvider.invoke() as Boolean) {
                    Apptentive.addCustomPersonData("userId", userId)
                    Apptentive.addCustomPersonData("languageCode", languageCode)
                    Apptentive.addCustomDeviceData("deviceId", deviceId)
                }

            }
            else -> {
                // 创建原始 Properties 对象
                val properties = F_2(0)
            // 设置用户ID
            properties.c(userId ?: deviceId)

            // 添加所有属性
            properties.b(userId.orEmpty(), "userId")
            properties.b("YOUR_CHANNEL_ID", "channel_id")
            properties.b(
                languageCode ?: Locale.getDefault().language,
                "language"
            )

                // 调用识别方法
                val eventName = properties.a()
                AppLogger.logger.log("event name Identify userId: " + eventName.orEmpty())
                val context = buildContext()
                n_2.a(properties, context)
            }
        }
    }

    fun buildContext(): r_2 {
        val context = r_2()
        context.a_3 = ArrayList()
        context.b = HashMap()
        context.c = HashMap()
        // Only valid in mode 1, where config is the AppsFlyer id; in mode 0 the cast throws.
        val config=config as String

        // AppsFlyer external id
        if (config.isNotBlank()) {
            val destinationId = "appsflyerExternalId"
            val external = context.a_3 as ArrayList<Any?>
            var idx = -1
            var found: MutableMap<Any?, Any?>? = null
            // The list is new and empty here, so the search finds nothing and a new entry is
            // always added.
            for (i in external.indices) {
                val e = external[i] as MutableMap<Any?, Any?>
                val type = e["type"] as String?
                if (type != null && type.equals(destinationId, ignoreCase = true)) {
                    idx = i
                    found = e
                    break
                }
            }

            val entry = found ?: HashMap<Any?, Any?>().apply { put("type", destinationId) }
            entry["id"] = config
            if (idx == -1) {
                external.add(entry)
            } else {
                (external[idx] as MutableMap<Any?, Any?>)["id"] = config
            }
        }

        return context
    }
}
