// Stands in for the app's backend: one localhost HTTP server (random free port) serving the GraphQL API
// (POST/GET <base>/graphql, the Apollo client's serverUrl), the REST calls of the Retrofit APIs (base URL <base>)
// and the upload URLs the GraphQL API hands out. State lives in memory, loaded from a JSON data file.
// Realtime (Ably channels: chat, presence) is served by RealtimeStandIn on its own port (setting creator.realtime.host).
package cc.frontrow.backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Path
import java.time.Instant
import java.util.concurrent.Executors

class BackendStandIn private constructor(json: String, port: Int) {
    /**
     * The live state: the data file's JSON as maps and lists, changed by mutations. Keys (see stubs/backend/sample-data.json):
     * `channel` (fields of Channel plus assets, languages, minimumAppVersion, authProviders, reviews, birthdayConfirmation,
     * welcomeVideoID, blockedUserIDs), `pages` (+ headers, containers {type STATIC|SINGLETON|DYNAMIC, items [{contentType,
     * contentID}] or source {contentType, layout}}, playback, frames), `videos` (layout VERTICAL = shorts), `livestreams`,
     * `products` (content: subscriptionID = required membership, likedBy, audienceIDs, viewers), `memberships` (+ benefits,
     * plans), `benefits`, `upsells`, `users` (password, role, membership {membershipID, planID, status, renewalDate},
     * purchases, playback), `comments` (contentID, userID, value, timestamp ms, messageRef = parent, reactions, reports,
     * mentions), `reportReasons`, `notifications` (userID or none = everyone, readBy), `activities`, `tags`, `inAppMessages`,
     * `inAppMessageTriggers`, `playerElements`, `tvCodes`, `vanityURIs`. Added while running: `sessions`, `uploads`,
     * `passwordResets`.
     */
    val state: MutableMap<String, Any?> = gson.fromJson(json, object : TypeToken<LinkedHashMap<String, Any?>>() {}.type)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    /** Base URL (ends with '/'): the Retrofit base URL; GraphQL is at [url]. */
    val restUrl = "http://127.0.0.1:${server.address.port}/"
    val url = "${restUrl}graphql"
    internal val api = Api(state) { restUrl }
    /** Operation names received, in order (what the app sent). */
    val operations: MutableList<String> = ArrayList()
    private val files = HashMap<String, ByteArray>()
    /** The realtime service (Ably protocol over WebSocket), accepting the socket tokens this backend issued. */
    val realtime = RealtimeStandIn(api, state)
    private val persisted = HashMap<String, String>()

    init {
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        server.createContext("/graphql") { x -> respond(x) { graphql(x) } }
        server.createContext("/") { x -> respond(x) { rest(x) } }
        server.start()
        System.setProperty(PROPERTY, restUrl)
        System.setProperty(REALTIME_PROPERTY, realtime.host)
    }

    fun stop() {
        server.stop(0)
        if (System.getProperty(PROPERTY) == restUrl) System.clearProperty(PROPERTY)
        realtime.stop()
        if (System.getProperty(REALTIME_PROPERTY) == realtime.host) System.clearProperty(REALTIME_PROPERTY)
    }

    /** Runs a GraphQL request directly (as the HTTP endpoint does), for tests. */
    fun execute(query: String, variables: Map<String, Any?>? = null, token: String? = null): Map<String, Any?> =
        synchronized(state) { api.execute(query, variables, null, token) }

    private fun respond(x: HttpExchange, body: () -> Pair<Int, Any?>) {
        val (code, out) = try { body() } catch (e: Exception) { 500 to mapOf("errors" to listOf(mapOf("message" to e.toString()))) }
        val bytes = out as? ByteArray ?: gson.toJson(out).toByteArray()
        if (out !is ByteArray) x.responseHeaders.add("Content-Type", "application/json")
        x.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        x.responseBody.use { it.write(bytes) }
    }

    private fun params(x: HttpExchange): List<Pair<String, String>> = x.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
        .map { p -> p.substringBefore('=') to URLDecoder.decode(p.substringAfter('='), "UTF-8") }

    private fun graphql(x: HttpExchange): Pair<Int, Any?> {
        val req: Map<String, Any?> = if (x.requestMethod == "GET") params(x).toMap().mapValues { (k, v) -> if (k == "query" || k == "operationName") v else gson.fromJson(v, Any::class.java) }
            else gson.fromJson(x.requestBody.reader(), object : TypeToken<Map<String, Any?>>() {}.type)
        // automatic persisted queries: a hash alone is answered from earlier requests or with PersistedQueryNotFound
        val hash = ((req["extensions"] as Map<*, *>?)?.get("persistedQuery") as Map<*, *>?)?.get("sha256Hash")?.toString()
        val doc = req["query"]?.toString()?.also { if (hash != null) persisted[hash] = it } ?: hash?.let { persisted[it] }
            ?: return 200 to mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotFound", "extensions" to mapOf("code" to "PERSISTED_QUERY_NOT_FOUND"))))
        val token = x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        return 200 to synchronized(state) {
            operations.add(req["operationName"]?.toString() ?: "?")
            api.execute(doc, req["variables"] as Map<String, Any?>?, req["operationName"]?.toString(), token)
        }
    }

    private fun rest(x: HttpExchange): Pair<Int, Any?> = synchronized(state) {
        val path = x.requestURI.path.trim('/').split('/')
        when {
            // ChannelApi.getVanityURIs(channelIds): the channel's vanity URIs and their publications
            x.requestMethod == "GET" && path == listOf("vanity-uris") -> {
                val channelId = (state["channel"] as Map<*, *>?)?.get("id")?.toString()
                val ids = params(x).filter { it.first == "channelIds" }.flatMap { it.second.split(',') }.ifEmpty { listOf(channelId) }
                200 to mapOf("items" to ids.filter { it == channelId }.map { mapOf("channelId" to it, "publications" to api.L("vanityURIs")) })
            }
            // upload URLs handed out by uploadProfileImage / createShortV2 / retryVideoUploadV2 / uploadVideoThumbnailV2
            x.requestMethod == "PUT" && path.size == 3 && path[0] == "upload" -> upload(path[1], path[2], x)
            x.requestMethod == "GET" && path.size == 3 && path[0] == "files" -> files["${path[1]}/${path[2]}"]?.let { 200 to it } ?: (404 to null)
            // a video's stream, where its url points here: its HLS playlist and segments (see media)
            x.requestMethod == "GET" && path.size == 3 && path[0] == "media" -> media(path[1], path[2])
            else -> 404 to mapOf("message" to "Not served: ${x.requestMethod} ${x.requestURI.path}")
        }
    }

    /**
     * `media/{videoID}/video.m3u8` (and `video-720.m3u8`): an HLS media playlist of the video's duration in segments of up to 10 s, and
     * `media/{videoID}/{n}.ts`: segment n (MPEG-TS packets of padding), so that the app's player and downloads can fetch them;
     * `hls.m3u8` is the multivariant playlist that names them ([multivariant]).
     */
    private fun media(id: String, file: String): Pair<Int, Any?> {
        val seconds = (api.find("videos", id) ?: return 404 to null)["duration"].let { (it as? Number)?.toInt() ?: 0 }
        val segments = (seconds + 9) / 10
        multivariant(id, file, seconds)?.let { return it }
        return when {
            file == "video.m3u8" || file == "video-720.m3u8" -> 200 to buildString {
                append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n")
                for (n in 0 until segments) append("#EXTINF:${minOf(10, seconds - n * 10)}.0,\n$n.ts\n")
                append("#EXT-X-ENDLIST\n")
            }.toByteArray()
            file.removeSuffix(".ts").toIntOrNull()?.let { it in 0 until segments } == true ->
                200 to ByteArray(188 * 8) { if (it % 188 == 0) 0x47 else if (it % 188 == 1) 0x1F else -1 }
            // The video's text rendition (captions.m3u8, {n}.vtt): one cue per segment, a stream a player plays without decoders.
            file == "captions.m3u8" -> 200 to buildString {
                append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n")
                for (n in 0 until segments) append("#EXTINF:${minOf(10, seconds - n * 10)}.0,\n$n.vtt\n")
                append("#EXT-X-ENDLIST\n")
            }.toByteArray()
            file.removeSuffix(".vtt").toIntOrNull()?.let { it in 0 until segments } == true ->
                200 to "WEBVTT\n\n00:00:00.000 --> 00:00:01.000\n${api.find("videos", id)!!["title"]}\n".toByteArray()
            else -> 404 to null
        }
    }

    /**
     * Every video streams from a multivariant playlist, with or without captions (its `captions`: language, label and optional text):
     * `hls.m3u8` names the video's media playlist in two qualities (`video.m3u8`, `video-720.m3u8`, as above) and one WebVTT subtitle rendition per caption,
     * `subs-{language}.m3u8`, whose segment n (`subs-{language}-{n}.vtt`) holds one cue over that segment's time: the
     * caption's text, else the video's title. Null for anything else, which [media] serves.
     */
    private fun multivariant(id: String, file: String, seconds: Int): Pair<Int, Any?>? {
        val video = api.find("videos", id) ?: return null
        val captions = (video["captions"] as List<*>?).orEmpty().map { it as Map<*, *> }
        val subtitles = if (captions.isEmpty()) "" else ",SUBTITLES=\"subs\""
        val segments = (seconds + 9) / 10
        val caption = captions.firstOrNull { file.startsWith("subs-${it["language"]}") }
        fun time(s: Int) = "%02d:%02d:%02d.000".format(s / 3600, s / 60 % 60, s % 60)
        return when {
            file == "hls.m3u8" -> 200 to buildString {
                append("#EXTM3U\n#EXT-X-VERSION:3\n")
                captions.forEach {
                    append("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"${it["label"]}\",LANGUAGE=\"${it["language"]}\",")
                    append("STABLE-RENDITION-ID=\"subs-${it["language"]}\",DEFAULT=NO,AUTOSELECT=YES,URI=\"subs-${it["language"]}.m3u8\"\n")
                }
                append("#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=\"avc1.4d401e\"$subtitles\nvideo.m3u8\n")
                // a second variant of the same segments, so that a quality can be chosen
                append("#EXT-X-STREAM-INF:BANDWIDTH=2400000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f\"$subtitles\nvideo-720.m3u8\n")
            }.toByteArray()
            caption != null && file == "subs-${caption["language"]}.m3u8" -> 200 to buildString {
                append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n")
                for (n in 0 until segments) append("#EXTINF:${minOf(10, seconds - n * 10)}.0,\nsubs-${caption["language"]}-$n.vtt\n")
                append("#EXT-X-ENDLIST\n")
            }.toByteArray()
            caption != null -> file.removePrefix("subs-${caption["language"]}-").removeSuffix(".vtt").toIntOrNull()
                ?.takeIf { it in 0 until segments }
                ?.let { n -> 200 to "WEBVTT\n\n${time(n * 10)} --> ${time(minOf(seconds, n * 10 + 10))}\n${caption["text"] ?: video["title"]}\n".toByteArray() }
                ?: (404 to null)
            else -> null
        }
    }

    private fun upload(kind: String, id: String, x: HttpExchange): Pair<Int, Any?> {
        val target = when (kind) { "profile" -> api.find("users", id); "video", "thumbnail" -> api.find("videos", id); else -> null } ?: return 404 to null
        val bytes = x.requestBody.readBytes()
        files["$kind/$id"] = bytes
        val link = "${restUrl}files/$kind/$id?v=${files.size}"
        when (kind) { "profile" -> target["profileImage"] = link; "thumbnail" -> target["thumbnail"] = link; else -> { target["url"] = link; target["status"] = "COMPLETE" } }
        api.L("uploads").add(linkedMapOf("kind" to kind, "id" to id, "size" to bytes.size, "contentType" to x.requestHeaders.getFirst("Content-Type"), "at" to Instant.now().toString()))
        return 200 to null
    }

    companion object {
        /** Set while a stand-in runs: the app's backend URL setting (WebResources.backendUrl), pointing Apollo/Retrofit at this machine. */
        const val PROPERTY = "creator.backend.url"
        /** Set while a stand-in runs: host:port of its realtime service, the app's Ably client host setting (ablyRealtime). */
        const val REALTIME_PROPERTY = "creator.realtime.host"
        private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

        @JvmStatic @JvmOverloads fun start(dataFile: Path, port: Int = 0) = BackendStandIn(Files.readString(dataFile), port)
        @JvmStatic @JvmOverloads fun start(json: String, port: Int = 0) = BackendStandIn(json, port)

        /** `main [data.json] [port] [--for=seconds]`: serves until Enter (or end of input), or for the given seconds. */
        @JvmStatic fun main(args: Array<String>) {
            val b = start(Path.of(args.firstOrNull { !it.startsWith("--") } ?: "stubs/backend/sample-data.json"),
                args.filter { !it.startsWith("--") }.getOrNull(1)?.toInt() ?: 0)
            println("Backend stand-in: GraphQL ${b.url}  REST ${b.restUrl}  realtime ${b.realtime.host}")
            val secs = args.firstOrNull { it.startsWith("--for=") }?.substringAfter('=')?.toLong()
            if (secs != null) Thread.sleep(secs * 1000) else readLine()
            b.stop()
        }
    }
}
