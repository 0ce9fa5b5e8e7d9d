/*
 * Keeps instance factories in a map keyed by a string built from three fields of each factory's a.
 * Each registry gets a random session id, and that id alone decides equality and hashing.
 */
package app.di

import androidx.credentials.w_2

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

import org.koin.core.instance.c_2

class InstanceRegistry {
    val sessionId: String = UUID.randomUUID().toString()
    // 按映射键保存实例工厂
    val factories = HashMap<String, c_2>()
    val scopedKeys = HashSet<Any>()
    val definedKeys = HashSet<Any>()
    val listeners = ArrayList<Any>()

    fun register(instanceFactory: c_2) {
        // Registering a second factory with the same key replaces the first.
        factories[w_2.B(
                instanceFactory.a.b,
                instanceFactory.a.c,
                instanceFactory.a.a
            )] = instanceFactory
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true // 同一对象直接返回 true
        if (other == null || javaClass != other.javaClass) return false // 类型不同直接返回 false
        // Separately built registries get different UUIDs, so in practice a registry equals only
        // itself.
        val that = other as InstanceRegistry
        // 仅根据 sessionId 判断相等
        return sessionId == that.sessionId
    }

    override fun hashCode(): Int {
        // 仅基于 sessionId 生成哈希值
        return sessionId.hashCode()
    }
}
