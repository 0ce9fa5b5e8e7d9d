// Stands in for the realtime service (Ably) on 127.0.0.1: the Ably realtime protocol over WebSocket (RFC 6455 on a plain
// ServerSocket), as the app's Ably client speaks it. Protocol messages are read and written with the client library's own
// serializer (read as msgpack or JSON, written as JSON). Served: CONNECT with a socket token the backend issued
// (CONNECTED with connection details and the token's client id), HEARTBEAT, ATTACH/DETACH, MESSAGE fan-out to the
// channel's attached connections, PRESENCE enter/update/leave with a SYNC of the current members on attach, CLOSE.
// Server HEARTBEATs every maxIdleInterval, so an idle client keeps its connection. A livestream's viewer count is
// published on its PUBLIC:READ channel (a "presence" message) whenever its members change. Chat messages the app
// publishes on a content's ...:WRITE channel change the backend's comments and go out on its READ channels.
package cc.frontrow.backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import io.ably.lib.types.ConnectionDetails
import io.ably.lib.types.ErrorInfo
import io.ably.lib.types.Message
import io.ably.lib.types.PresenceMessage
import io.ably.lib.types.ProtocolMessage
import io.ably.lib.types.ProtocolMessage.Action
import io.ably.lib.types.ProtocolSerializer
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Each accepted socket gets its own thread, which does the HTTP upgrade, admits the connection
 * only for a socket token found in the backend's sessions, and then loops over the client's
 * frames. The shared connection set and the presence map feed the heartbeats, the fan-out and the
 * viewer count. Unlike the Ably service, it listens for plain WebSocket without TLS. Any admitted
 * connection may attach to, publish on and enter presence on any channel, because no token
 * capabilities are checked.
 */
class RealtimeStandIn internal constructor(private val api: Api, private val lock: Any) {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    /** host:port, the app's realtime host setting. */
    val host = "127.0.0.1:${server.localPort}"
    private val connections = ConcurrentHashMap.newKeySet<Conn>()
    /** Presence members by channel name, keyed by connection id and client id. */
    val members = ConcurrentHashMap<String, MutableMap<String, PresenceMessage>>()

    private val heartbeats = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "realtime-stand-in-heartbeat").apply { isDaemon = true } }

    init {
        api.onLivestreamState = { livestreamState(it) }
        // at the connection details' maxIdleInterval
        heartbeats.scheduleAtFixedRate({ connections.forEach { it.send(ProtocolMessage(Action.heartbeat)) } }, 15, 15, TimeUnit.SECONDS)
        Thread({ while (!server.isClosed) runCatching { server.accept() }.getOrNull()?.let { s -> Thread({ serve(s) }, "realtime-stand-in").apply { isDaemon = true }.start() } },
            "realtime-stand-in-accept").apply { isDaemon = true }.start()
    }

    fun stop() {
        heartbeats.shutdownNow()
        server.close()
        connections.forEach { runCatching { it.socket.close() } }
    }

    private inner class Conn(val socket: Socket) {
        val id = UUID.randomUUID().toString().take(12)
        val out: OutputStream = socket.getOutputStream()
        var clientId: String? = null
        val channels: MutableSet<String> = ConcurrentHashMap.newKeySet()

        fun send(m: ProtocolMessage) = synchronized(out) {
            // always JSON text frames: the client reads both, and its msgpack writer leaves out the connection details
            runCatching { frame(1, ProtocolSerializer.writeJSON(m)) }
        }

        fun frame(opcode: Int, payload: ByteArray) {
            out.write(0x80 or opcode)
            when {
                payload.size < 126 -> out.write(payload.size)
                payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
                else -> { out.write(127); for (i in 7 downTo 0) out.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
            }
            out.write(payload)
            out.flush()
        }
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream().buffered())
        // the upgrade request: request line, headers, blank line
        val lines = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        val target = lines.firstOrNull()?.split(' ')?.getOrNull(1) ?: return socket.close()
        val headers = lines.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val query = target.substringAfter('?', "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
            .digest((headers["sec-websocket-key"] + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        socket.getOutputStream().apply {
            write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
            flush()
        }
        val conn = Conn(socket)
        try {
            // Only the token is read from the query, so Ably's resume, recover and echo parameters
            // are ignored here. Every connection starts fresh with a new id and always receives
            // its own messages. The Ably service, by contrast, resumes a connection when asked to
            // and leaves out a connection's own messages when echo is false.
            connect(conn, query["accessToken"] ?: query["access_token"])
            // heartbeats and fan-out reach a connection once it is CONNECTED
            connections.add(conn)
            while (true) {
                val (opcode, payload) = readFrame(input) ?: break
                when (opcode) {
                    1, 2 -> handle(conn, if (opcode == 2) ProtocolSerializer.readMsgpack(payload) else ProtocolSerializer.fromJSON(String(payload)))
                    8 -> { synchronized(conn.out) { conn.frame(8, payload) }; break }
                    9 -> synchronized(conn.out) { conn.frame(10, payload) }
                }
            }
        } catch (_: Exception) {
        } finally {
            drop(conn)
            runCatching { socket.close() }
        }
    }

    /** A socket token of the backend's sessions connects with the session user's id as client id; others are refused. */
    private fun connect(conn: Conn, token: String?) {
        val session = synchronized(lock) { api.L("sessions").firstOrNull { it["token"] == token && it["kind"] == "socket" } }
        if (token == null || session == null) {
            conn.send(ProtocolMessage(Action.error).apply { error = ErrorInfo("Token not recognised by the realtime service", 401, 40140) })
            throw IllegalStateException("refused")
        }
        conn.clientId = session["userID"]?.toString() ?: "anonymous-${token.take(8)}"
        conn.send(ProtocolMessage(Action.connected).apply {
            connectionId = conn.id
            connectionDetails = details(conn)
        })
    }

    private fun details(conn: Conn): ConnectionDetails {
        // ConnectionDetails has no public constructor: read one from its JSON form
        val json = """{"action":4,"connectionDetails":{"clientId":"${conn.clientId}","connectionKey":"${conn.id}-key","serverId":"stand-in",
            "maxMessageSize":65536,"maxIdleInterval":15000,"connectionStateTtl":120000}}"""
        return ProtocolSerializer.fromJSON(json).connectionDetails
    }

    private fun handle(conn: Conn, m: ProtocolMessage) {
        when (m.action) {
            Action.heartbeat -> conn.send(ProtocolMessage(Action.heartbeat).apply { id = m.id })
            Action.attach -> {
                conn.channels.add(m.channel)
                val present = members[m.channel]?.values?.toList().orEmpty()
                conn.send(ProtocolMessage(Action.attached, m.channel).apply {
                    flags = m.flags
                    channelSerial = "${m.channel}:0"
                    if (present.isNotEmpty()) setFlag(ProtocolMessage.Flag.has_presence)
                })
                if (present.isNotEmpty()) conn.send(ProtocolMessage(Action.sync, m.channel).apply {
                    channelSerial = "sync:"
                    presence = present.map { p -> copy(p, PresenceMessage.Action.present) }.toTypedArray()
                })
            }
            Action.detach -> {
                leaveAll(conn, m.channel)
                conn.channels.remove(m.channel)
                conn.send(ProtocolMessage(Action.detached, m.channel))
            }
            Action.message -> {
                m.messages.orEmpty().forEachIndexed { i, msg ->
                    msg.id = "${conn.id}:${m.msgSerial}:$i"; msg.connectionId = conn.id; msg.clientId = msg.clientId ?: conn.clientId
                    msg.timestamp = System.currentTimeMillis()
                }
                ack(conn, m)
                // A message published on a channel ending in ":WRITE" never reaches that channel's
                // own subscribers; it reaches only the content's READ channels, through chat. The
                // Ably service delivers a published message to every connection attached to the
                // channel it was published on.
                if (m.channel.endsWith(":WRITE")) m.messages.orEmpty().forEach { chat(conn, m.channel, it) }
                else fanOut(ProtocolMessage(Action.message, m.channel).apply { messages = m.messages; connectionId = conn.id; timestamp = System.currentTimeMillis() })
            }
            Action.presence -> {
                val changes = m.presence.orEmpty().mapIndexed { i, p ->
                    p.id = "${conn.id}:${m.msgSerial}:$i"; p.connectionId = conn.id; p.clientId = p.clientId ?: conn.clientId
                    p.timestamp = System.currentTimeMillis()
                    val channelMembers = members.getOrPut(m.channel) { ConcurrentHashMap() }
                    if (p.action == PresenceMessage.Action.leave) channelMembers.remove(p.memberKey())
                    else channelMembers[p.memberKey()] = copy(p, PresenceMessage.Action.present)
                    p
                }
                // The echo goes out before the ack, so a client whose enter is confirmed already holds its own member.
                fanOut(ProtocolMessage(Action.presence, m.channel).apply { presence = changes.toTypedArray(); timestamp = System.currentTimeMillis() })
                ack(conn, m)
                viewerCount(m.channel)
            }
            Action.close -> {
                conn.channels.toList().forEach { leaveAll(conn, it) }
                conn.send(ProtocolMessage(Action.closed))
            }
            else -> {}
        }
    }

    private fun ack(conn: Conn, m: ProtocolMessage) {
        if (m.msgSerial != null) conn.send(ProtocolMessage(Action.ack).apply { msgSerial = m.msgSerial; count = 1 })
    }

    private fun fanOut(m: ProtocolMessage) = connections.filter { m.channel in it.channels }.forEach { it.send(m) }

    /** The connection's members leave the channel, as when it detaches or goes away. */
    private fun leaveAll(conn: Conn, channel: String) {
        val gone = members[channel]?.values?.filter { it.connectionId == conn.id }.orEmpty()
        gone.forEach { members[channel]?.remove(it.memberKey()) }
        if (gone.isNotEmpty()) fanOut(ProtocolMessage(Action.presence, channel).apply {
            presence = gone.map { copy(it, PresenceMessage.Action.leave).apply { timestamp = System.currentTimeMillis() } }.toTypedArray()
        })
        if (gone.isNotEmpty()) viewerCount(channel)
    }

    /**
     * A livestream's viewers are the distinct clients present on its public read channel: the backend's livestream
     * counts them (its activeViewerCount), and the channel's subscribers get the count as a "presence" message.
     */
    private fun viewerCount(channel: String) {
        val parts = channel.split(':')
        if (parts.size < 6 || parts[2] != "LIVESTREAM" || parts[4] != "PUBLIC" || parts[5] != "READ") return
        val viewers = members[channel]?.values?.map { it.clientId }?.distinct().orEmpty()
        synchronized(lock) { api.find("livestreams", parts[3])?.set("viewers", viewers.toMutableList()) }
        val data = Gson().toJson(mapOf("ChannelID" to parts[1], "ContentID" to parts[3], "ActiveViewerCount" to viewers.size))
        val now = System.currentTimeMillis()
        fanOut(ProtocolMessage(Action.message, channel).apply {
            messages = arrayOf(Message("presence", data).apply { id = "$channel:viewers:$now"; timestamp = now })
            timestamp = now
        })
    }

    /** A livestream's new state (and its stream's url) goes out as a "livestreamState" message on its public read channel. */
    private fun livestreamState(livestream: Map<String, Any?>) {
        val channel = "CHANNEL:${(api.s["channel"] as Map<*, *>?)?.get("id")}:LIVESTREAM:${livestream["id"]}:PUBLIC:READ"
        val now = System.currentTimeMillis()
        fanOut(ProtocolMessage(Action.message, channel).apply {
            messages = arrayOf(Message("livestreamState", Gson().toJson(mapOf("state" to livestream["state"], "url" to livestream["url"])))
                .apply { id = "$channel:state:$now"; timestamp = now })
            timestamp = now
        })
    }

    /**
     * A chat message published on a content's write channel ("message", "messageEdited", "messageDeleted" with the
     * app's comment data): the backend's comments change as the command says, for the connection's user (edits and
     * deletions of their own messages, or of any by staff), and the message goes out on the content's public and
     * moderator read channels. The app names a message (replies, edits, deletions, reactions, reports) by its
     * timestamp, which is also its id here. A client keeps the client id it connected with, so one that connected as a
     * guest and signed in later still publishes on its anonymous connection: its messages are the user's that their
     * data names (by id, else by username).
     */
    private fun chat(conn: Conn, channel: String, msg: Message) {
        val parts = channel.split(':')
        if (parts.size < 6) return
        val data = runCatching { JsonParser.parseString(msg.data.toString()).asJsonObject }.getOrNull() ?: return
        val ref = data.get("messageRef")?.takeUnless { it.isJsonNull }?.asLong
        val now = System.currentTimeMillis()
        val user: Map<String, Any?>
        synchronized(lock) {
            val named = data.get("user")?.takeIf { it.isJsonObject }?.asJsonObject
            val u = api.find("users", conn.clientId) ?: named?.let { n -> api.L("users").firstOrNull { it["id"]?.toString() == n.get("userId")?.asString ||
                (n.get("username")?.isJsonNull == false && it["username"] == n.get("username").asString) } }
            val userId = u?.get("id")?.toString() ?: conn.clientId
            user = mapOf("userId" to (userId?.toLongOrNull() ?: 0), "username" to u?.get("username"),
                "displayName" to u?.get("displayName"), "profileImage" to u?.get("profileImage"), "role" to u?.get("role"))
            val own = api.L("comments").firstOrNull { it["timestamp"]?.toString() == ref?.toString() }
                ?.takeIf { it["userID"]?.toString() == userId || u?.get("role") in setOf("OWNER", "ADMIN", "MODERATOR") }
            when (msg.name) {
                "message" -> api.L("comments").add(linkedMapOf("id" to "$now", "contentID" to parts[3], "contentType" to parts[2],
                    "userID" to userId, "value" to data.get("value")?.asString, "timestamp" to "$now", "messageRef" to ref?.toString()))
                "messageEdited" -> { own ?: return; own["value"] = data.get("value")?.asString; own["editedAt"] = now; data.addProperty("editedAt", now) }
                "messageDeleted" -> { own ?: return; api.L("comments").remove(own) }
                else -> return
            }
        }
        data.add("user", Gson().toJsonTree(user))
        listOf("PUBLIC", "MODERATOR").forEach { audience ->
            val read = (parts.take(4) + audience + "READ").joinToString(":")
            fanOut(ProtocolMessage(Action.message, read).apply {
                messages = arrayOf(Message(msg.name, data.toString()).apply { id = "$now"; timestamp = now; clientId = conn.clientId })
                connectionId = conn.id
                timestamp = now
            })
        }
    }

    private fun drop(conn: Conn) {
        connections.remove(conn)
        conn.channels.toList().forEach { leaveAll(conn, it) }
    }

    private fun copy(p: PresenceMessage, action: PresenceMessage.Action) = (p.clone() as PresenceMessage).also { it.action = action }

    private fun readLine(input: DataInputStream): String {
        val b = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code) return b.toString().trimEnd('\r')
            b.append(c.toChar())
        }
    }

    /** One whole (reassembled) frame from the client: its opcode and unmasked payload; null at the end of the stream. */
    private fun readFrame(input: DataInputStream): Pair<Int, ByteArray>? {
        var opcode = -1
        var data = ByteArray(0)
        while (true) {
            val b0 = input.read().takeIf { it >= 0 } ?: return null
            val b1 = input.readUnsignedByte()
            var len = (b1 and 0x7f).toLong()
            if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
            val mask = if (b1 and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
            val payload = ByteArray(len.toInt()).also { input.readFully(it) }
            mask?.let { for (i in payload.indices) payload[i] = (payload[i].toInt() xor it[i % 4].toInt()).toByte() }
            val op = b0 and 0x0f
            if (op >= 8) return op to payload
            if (op != 0) opcode = op
            data += payload
            if (b0 and 0x80 != 0) return opcode to data
        }
    }
}
