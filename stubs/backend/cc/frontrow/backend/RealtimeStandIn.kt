// Stands in for the realtime service (Ably) on 127.0.0.1: the Ably realtime protocol over WebSocket (RFC 6455 on a plain
// ServerSocket), as the app's Ably client speaks it. Protocol messages are read and written with the client library's own
// serializer (read as msgpack or JSON, written as JSON). Served: CONNECT with a socket token the backend issued
// (CONNECTED with connection details and the token's client id), HEARTBEAT, ATTACH/DETACH, MESSAGE fan-out to the
// channel's attached connections, PRESENCE enter/update/leave with a SYNC of the current members on attach, CLOSE.
package cc.frontrow.backend

import io.ably.lib.types.ConnectionDetails
import io.ably.lib.types.ErrorInfo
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

class RealtimeStandIn internal constructor(private val api: Api, private val lock: Any) {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    /** host:port, the app's realtime host setting. */
    val host = "127.0.0.1:${server.localPort}"
    private val connections = ConcurrentHashMap.newKeySet<Conn>()
    /** Presence members by channel name, keyed by connection id and client id. */
    val members = ConcurrentHashMap<String, MutableMap<String, PresenceMessage>>()

    init {
        Thread({ while (!server.isClosed) runCatching { server.accept() }.getOrNull()?.let { s -> Thread({ serve(s) }, "realtime-stand-in").apply { isDaemon = true }.start() } },
            "realtime-stand-in-accept").apply { isDaemon = true }.start()
    }

    fun stop() {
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
        connections.add(conn)
        try {
            connect(conn, query["accessToken"] ?: query["access_token"])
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
                fanOut(ProtocolMessage(Action.message, m.channel).apply { messages = m.messages; connectionId = conn.id; timestamp = System.currentTimeMillis() })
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
                ack(conn, m)
                fanOut(ProtocolMessage(Action.presence, m.channel).apply { presence = changes.toTypedArray(); timestamp = System.currentTimeMillis() })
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
