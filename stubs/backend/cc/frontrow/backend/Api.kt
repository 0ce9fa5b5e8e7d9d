// Stands in for the app's backend GraphQL resolvers: every answer is computed from the in-memory state
// (loaded from the run's or test's data file) and the request; mutations change that state.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package cc.frontrow.backend

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLObjectType
import graphql.schema.GraphQLScalarType
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import com.google.gson.Gson
import java.util.concurrent.CompletableFuture

typealias M = MutableMap<String, Any?>
private typealias F = (DataFetchingEnvironment) -> Any?

/** An error the app reads: `message` is shown to the user, `extensions.code` names the failure. */
class Fail(message: String, val code: String = "BAD_REQUEST") : RuntimeException(message)

internal class Api(val s: M, private val base: () -> String) {
    private var seq = 0
    private val staffRoles = setOf("OWNER", "ADMIN", "MODERATOR")
    private val orderKeys = mapOf("CREATED_AT" to "createdAt", "POSITION" to "position", "RECEIVED_AT" to "receivedAt",
        "TITLE" to "title", "READ" to "read", "LANGUAGE" to "language")

    // ---- state access
    fun L(k: String): MutableList<M> = s.getOrPut(k) { ArrayList<M>() } as MutableList<M>
    private fun M.l(k: String): MutableList<M> = getOrPut(k) { ArrayList<M>() } as MutableList<M>
    private fun M.ids(k: String): MutableList<Any?> = getOrPut(k) { ArrayList<Any?>() } as MutableList<Any?>
    private val channel get() = s.getOrPut("channel") { LinkedHashMap<String, Any?>() } as M
    private fun eq(a: Any?, b: Any?) = a?.toString() == b?.toString()
    private fun eqi(a: Any?, b: Any?) = a != null && b != null && a.toString().equals(b.toString(), true)
    fun find(k: String, id: Any?): M? = if (id == null) null else L(k).firstOrNull { eq(it["id"], id) }
    private fun newId(p: String): String { var i: String; do i = "$p${++seq}" while (listOf("users", "videos", "tags", "comments").any { find(it, i) != null }); return i }
    private fun now() = Instant.now().toString()
    private fun m(vararg p: Pair<String, Any?>): M = linkedMapOf(*p)
    private fun content(type: Any?, id: Any?): M? = when (type?.toString()) {
        "LIVESTREAM" -> find("livestreams", id); "PRODUCT" -> find("products", id); "VIDEO", "SHORT" -> find("videos", id)
        else -> find("videos", id) ?: find("livestreams", id) ?: find("products", id)
    }
    private fun kind(c: M) = when { L("livestreams").contains(c) -> "Livestream"; L("products").contains(c) -> "Product"; else -> "Video" }

    // ---- request context
    private fun DataFetchingEnvironment.a(n: String): Any? = getArgument<Any?>(n)
    private fun DataFetchingEnvironment.str(n: String) = a(n)?.toString()
    private fun DataFetchingEnvironment.input(n: String = "Input") = a(n) as Map<String, Any?>? ?: emptyMap()
    private fun DataFetchingEnvironment.src() = getSource<M>()!!
    private fun DataFetchingEnvironment.user(): M? = graphQlContext.get<M?>("user")
    private fun DataFetchingEnvironment.me(): M = user() ?: throw Fail("You need to log in first.", "UNAUTHENTICATED")
    private fun DataFetchingEnvironment.staff(): M = me().also { if (!isStaff(it)) throw Fail("You are not allowed to do this.", "FORBIDDEN") }
    private fun isStaff(u: M?) = u?.get("role")?.toString() in staffRoles

    // ---- access and visibility
    private fun level(id: Any?) = (find("memberships", id)?.get("level") as Number?)?.toInt()
    private fun userLevel(u: M?): Int {
        val ms = u?.get("membership") as M? ?: return -1
        return if (ms["status"]?.toString() ?: "ACTIVE" in setOf("ACTIVE", "TRIAL", "PENDING_CANCELLATION")) level(ms["membershipID"]) ?: -1 else -1
    }
    private fun access(u: M?, sub: Any?) = sub == null || isStaff(u) || userLevel(u) >= (level(sub) ?: 0)
    private fun hidden(x: M) = x["visibility"]?.toString() in setOf("DRAFT", "HIDDEN", "PRIVATE")
    private fun <T : M> visible(l: List<T>, u: M?) = if (isStaff(u)) l else l.filter { !hidden(it) }

    // ---- lists
    private fun cmp(x: Any?, y: Any?): Int = when {
        x == null && y == null -> 0; x == null -> 1; y == null -> -1
        x is Number && y is Number -> x.toDouble().compareTo(y.toDouble()); else -> x.toString().compareTo(y.toString())
    }
    private fun <T : Map<String, Any?>> sort(l: List<T>, order: Any?, defKey: String? = null, defDesc: Boolean = false): List<T> {
        val o = order as Map<String, Any?>?
        val key = orderKeys[o?.get("field")?.toString()] ?: defKey ?: return l
        val c = Comparator<T> { x, y -> cmp(x[key], y[key]) }
        return l.sortedWith(if (o?.get("direction")?.toString()?.let { it == "DESC" } ?: defDesc) c.reversed() else c)
    }
    /** A relay connection over [items]; cursors are positions in the list. */
    private fun conn(items: List<Any?>, after: Any? = null, first: Any? = null, before: Any? = null, last: Any? = null): M {
        var to = minOf(before?.toString()?.toIntOrNull() ?: items.size, items.size)
        var from = minOf(after?.toString()?.toIntOrNull()?.plus(1) ?: 0, to)
        (first as Number?)?.let { to = minOf(to, from + it.toInt()) }
        (last as Number?)?.let { from = maxOf(from, to - it.toInt()) }
        val edges = (from until to).map { m("node" to items[it], "cursor" to "$it") }
        return m("edges" to edges, "totalCount" to items.size, "pageInfo" to m("startCursor" to edges.firstOrNull()?.get("cursor"),
            "endCursor" to edges.lastOrNull()?.get("cursor"), "hasNextPage" to (to < items.size), "hasPreviousPage" to (from > 0)))
    }
    private fun DataFetchingEnvironment.page(items: List<Any?>) = conn(items, a("After"), a("First"), a("Before"), a("Last"))

    // ---- pages, containers, item refs
    private fun containers() = L("pages").flatMap { p -> p.l("containers").onEach { it["pageID"] = p["id"]; it["channelID"] = channel["id"] } }
    private fun typeName(o: Map<String, Any?>) = o["__typename"]?.toString() ?: when (o["type"]?.toString()?.uppercase()) {
        "SINGLETON" -> "SingletonPageContainer"; "DYNAMIC" -> "DynamicPageContainer"; else -> "StaticPageContainer"
    }
    private fun contentList(type: Any?): List<M> = when (type?.toString()) {
        "LIVESTREAM" -> L("livestreams"); "PRODUCT" -> L("products"); else -> L("videos")
    }
    /** Item refs of a container: its listed items, or for a container with a `source` every matching content item. */
    private fun refs(c: M, u: M?): List<M> {
        val src = c["source"] as M?
        val raw = if (src == null) c.l("items") else sort(contentList(src["contentType"]).filter { v ->
            src["layout"] == null || eq(v["layout"] ?: "HORIZONTAL", src["layout"]) }, null, "publishedAt", true)
            .map { m("contentType" to (src["contentType"] ?: "VIDEO"), "contentID" to it["id"]) }
        return raw.mapIndexedNotNull { i, r ->
            val item = content(r["contentType"], r["contentID"])?.takeIf { isStaff(u) || !hidden(it) } ?: return@mapIndexedNotNull null
            val k = kind(item)
            m("id" to (r["id"] ?: "${c["id"]}:$i"), "contentType" to (r["contentType"] ?: k.uppercase()), "contentID" to item["id"],
                "position" to (r["position"] ?: i), "createdAt" to item["createdAt"], "contentItem" to m("__typename" to "Item$k", "item" to item))
        }
    }
    private fun pageContainers(e: DataFetchingEnvironment): M {
        val p = find("pages", e.a("PageID")) ?: throw Fail("Page not found.", "NOT_FOUND")
        containers()
        return e.page(sort(visible(p.l("containers"), e.user()), e.a("OrderBy"), "position"))
    }
    /** A search hit as the app reads a page item: on the first page whose containers list it ("" when none lists it), its style
     *  (unset: the video's layout) and the channel's id filled in where the content's own data leaves them unset. */
    private fun pageItem(c: M) = kind(c).let { k ->
        val style = c["styleType"] ?: c["layout"] ?: "HORIZONTAL"
        val content = LinkedHashMap<String, Any?>(m("channelID" to channel["id"], "styleType" to style, "shares" to 0)).apply { putAll(c.filterValues { it != null }) }
        val pageID = L("pages").firstOrNull { p -> p.l("containers").any { ct -> refs(ct, null).any { eq(it["contentID"], c["id"]) } } }?.get("id")
        m("id" to c["id"], "pageID" to (pageID ?: ""), "position" to 0, "channelID" to channel["id"], "contentType" to k.uppercase(),
            "styleType" to style, "result" to m("__typename" to "PageItem${k}Result", k.lowercase() to content)) }

    // ---- users and purchases
    private fun recurring(u: M): M? {
        val p = u["membership"] as M? ?: return null
        val ms = find("memberships", p["membershipID"])
        val status = p["status"]?.toString() ?: "ACTIVE"
        return m("__typename" to "RecurringPurchase", "id" to "membership:${u["id"]}", "status" to status, "renewalDate" to p["renewalDate"],
            "plan" to ms?.l("plans")?.firstOrNull { eq(it["id"], p["planID"]) }, "membership" to ms, "active" to (status == "ACTIVE"))
    }
    /** A product purchase's plan: its own, else a one-time plan at the product's price (the shop sells on the web). */
    private fun productPlan(p: M): M? = p["plan"] as M? ?: find("products", p["productID"])?.let { pr ->
        m("id" to "plan:${pr["id"]}", "paymentProcessorPlanID" to pr["id"], "paymentProcessor" to "STRIPE", "period" to "ONE_TIME",
            "price" to m("currency" to pr["currency"], "displayValue" to null, "value" to pr["price"])) }
    private fun session(u: M?, kind: String): String =
        (if (u != null && kind == "access") jwt(u) else UUID.randomUUID().toString()).also { L("sessions").add(m("token" to it, "userID" to u?.get("id"), "kind" to kind, "createdAt" to now())) }
    /** An access token in JWT form (header.payload.signature): the payload carries the user's profile as the app reads it from a token. */
    private fun jwt(u: M): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        fun part(x: Any?) = b64.encodeToString(Gson().toJson(x).toByteArray())
        val body = part(m("alg" to "HS256", "typ" to "JWT")) + "." + part(m("user_id" to u["id"], "username" to u["username"], "email" to u["email"],
            "displayName" to u["displayName"], "givenName" to u["givenName"], "familyName" to u["familyName"], "phone" to u["phone"],
            "profileImage" to u["profileImage"], "role" to u["role"], "isVerified" to (u["isVerified"] == true), "isBlockedByAge" to (u["isBlockedByAge"] == true),
            "jti" to UUID.randomUUID().toString(), "iat" to Instant.now().epochSecond))
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("stand-in".toByteArray(), "HmacSHA256")) }
        return body + "." + b64.encodeToString(mac.doFinal(body.toByteArray()))
    }
    private fun login(u: M) = m("accessToken" to session(u, "access"), "socketToken" to session(u, "socket"))
    fun userFor(token: String?): M? = L("sessions").firstOrNull { eq(it["token"], token) && it["kind"] == "access" }?.let { find("users", it["userID"]) }
    private fun ageFailure(birthday: String?, meets: Any?): String? {
        val min = ((channel["birthdayConfirmation"] as M?)?.get("minimumAgeRequired") as Number?)?.toInt() ?: return null
        if (birthday.isNullOrBlank()) return if (meets == false) "AGE_REQUIREMENT_NOT_MET" else null
        val d = listOf("yyyy-MM-dd", "MM/dd/yyyy", "dd.MM.yyyy").firstNotNullOfOrNull {
            runCatching { LocalDate.parse(birthday, DateTimeFormatter.ofPattern(it)) }.getOrNull() } ?: return "INVALID_BIRTHDAY_FORMAT"
        return if (Period.between(d, LocalDate.now()).years < min) "AGE_REQUIREMENT_NOT_MET" else null
    }
    private fun activity(userID: Any?, type: String, by: M, title: String, message: Any?) {
        if (!eq(userID, by["id"])) L("activities").add(m("id" to newId("a"), "userID" to userID, "activityType" to type, "title" to title,
            "message" to message, "avatars" to listOf(m("url" to by["profileImage"])), "receivedAt" to now(), "isRead" to false))
    }
    private fun avatars(activity: M) = (activity["avatars"] as List<*>?).orEmpty().filter { (it as Map<*, *>?)?.get("url") != null }
    private fun name(u: M?) = (u?.get("displayName") ?: u?.get("username"))?.toString()

    // ---- comments (chat history); posting, editing and deleting come through the realtime channels
    /** The app names a comment (parent of a reply, target of a reaction or report) by its timestamp; the data file may by its id. */
    private fun msg(ref: Any?): M? = if (ref == null) null else L("comments").firstOrNull { eq(it["id"], ref) || eq(it["timestamp"], ref) }
    private fun refers(ref: Any?, c: M?) = ref != null && c != null && (eq(ref, c["id"]) || eq(ref, c["timestamp"]))
    private fun chat(c: M, u: M?): M {
        val a = find("users", c["userID"])
        val ms = find("memberships", (a?.get("membership") as M?)?.get("membershipID"))
        val reports = c.l("reports").filter { isStaff(u) || eq(it["userID"], u?.get("id")) }
        return m("id" to c["id"], "timestamp" to c["timestamp"]?.toString(), "reactions" to c.l("reactions").groupBy { it["reaction"] }.map { (r, l) ->
            m("reaction" to r, "count" to l.size, "myReactionID" to l.firstOrNull { eq(it["userID"], u?.get("id")) }?.get("id")) },
            "data" to m("value" to c["value"], "editedAt" to c["editedAt"], "messageRef" to c["messageRef"], "flagged" to (c["flagged"] == true),
                "replyCount" to L("comments").count { refers(it["messageRef"], c) }, "reportedMessages" to reports,
                "mentionedUsers" to c.ids("mentions").map { m("userId" to it, "username" to find("users", it)?.get("username")) },
                "user" to m("userId" to c["userID"], "username" to a?.get("username"), "profileImage" to a?.get("profileImage"),
                    "displayName" to a?.get("displayName"), "role" to a?.get("role"), "blocked" to (c["userID"] in channel.ids("blockedUserIDs")),
                    "badgeURL" to ms?.get("badgeURL"), "subscriptionColor" to ms?.get("color"), "subscriptionID" to ms?.get("id"), "subscriptionTitle" to ms?.get("title"))))
    }
    private fun chatHistory(e: DataFetchingEnvironment): M {
        val u = e.user()
        val blocked = channel.ids("blockedUserIDs")
        val parent = msg(e.a("MessageRef"))
        var l = L("comments").filter { eq(it["contentID"], e.a("ContentID")) && (if (e.a("MessageRef") == null) it["messageRef"] == null else refers(it["messageRef"], parent)) &&
            (it["userID"] !in blocked || eq(it["userID"], u?.get("id")) || isStaff(u)) && it["userID"] !in (u?.get("blockedUserIDs") as List<*>?).orEmpty() }
        when (e.str("filterBy")) { "FLAGGED" -> l = l.filter { it["flagged"] == true }; "REPORTED" -> l = l.filter { it.l("reports").isNotEmpty() } }
        val o = e.a("orderBy") as Map<String, Any?>?
        l = when (o?.get("field")) {
            "REACTIONS" -> l.sortedBy { it.l("reactions").size }
            "REPLIES" -> l.sortedBy { c -> L("comments").count { refers(it["messageRef"], c) } }
            else -> l.sortedBy { it["timestamp"].toString().toLongOrNull() }
        }
        val desc = o?.get("direction") != "ASC"
        if (desc) l = l.reversed()
        val cur = e.str("Cursor")?.toLongOrNull()
        if (cur != null) l = l.filter { it["timestamp"].toString().toLong().let { t -> if (desc) t < cur else t > cur } }
        val page = l.take((e.a("Limit") as Number?)?.toInt() ?: 20)
        return m("edges" to page.map { m("cursor" to it["timestamp"]?.toString(), "node" to chat(it, u)) },
            "pageInfo" to m("hasNextPage" to (page.size < l.size), "endCursor" to page.lastOrNull()?.get("timestamp")?.toString()))
    }

    /** Told of a livestream whose state changed (the realtime service publishes it to the livestream's watchers). */
    var onLivestreamState: ((M) -> Unit)? = null
    private fun livestreamState(e: DataFetchingEnvironment, state: String): Boolean {
        e.staff()
        val l = find("livestreams", e.a("LivestreamID")) ?: throw Fail("Livestream not found.", "NOT_FOUND")
        l["state"] = state
        onLivestreamState?.invoke(l)
        return true
    }

    // ---- recommendations: the items either side of the current one in its container (or the channel's list)
    private fun around(e: DataFetchingEnvironment, type: String, idArg: String, layout: Any?): M {
        val u = e.user()
        val cont = containers().firstOrNull { eq(it["id"], e.a("ContainerID")) }
        val list = cont?.let { c -> refs(c, u).map { (it["contentItem"] as M)["item"] as M }.filter { eq(kind(it).uppercase(), type) } }
            ?: sort(visible(contentList(type), u), null, "publishedAt", true).filter { layout == null || eq(it["layout"] ?: "HORIZONTAL", layout) }
        val i = list.indexOfFirst { eq(it["id"], e.a(idArg)) }
        val r = (e.a("Range") as Number?)?.toInt() ?: 5
        return m("left" to list.subList(maxOf(0, i - r), maxOf(i, 0)), "right" to list.subList(i + 1, minOf(list.size, i + 1 + r)))
    }

    // ---- search
    private fun search(e: DataFetchingEnvironment): M {
        val q = e.str("Filter").orEmpty()
        val all = when (e.str("ContentType")) {
            "HORIZONTAL_VIDEO", "HorizontalVideo" -> L("videos").filter { (it["layout"] ?: "HORIZONTAL") != "VERTICAL" }
            "VERTICAL_VIDEO", "VerticalVideo" -> L("videos").filter { it["layout"] == "VERTICAL" }
            "LIVESTREAM", "Livestream" -> L("livestreams")
            else -> L("videos") + L("livestreams") + L("products")
        }
        val hits = visible(all, e.user()).filter { c -> listOf("title", "description").any { c[it]?.toString()?.contains(q, true) == true } }
        return e.page(sort(hits, e.a("OrderBy"), "publishedAt", true).map { m("pageItem" to pageItem(it)) })
    }

    private fun upsellFor(sub: Any?): M? {
        val ms = find("memberships", sub)
        return L("upsells").firstOrNull { eq(it["subscriptionID"], sub) } ?: ms?.let { m("title" to it["title"], "subtitle" to it["description"], "subscriptionID" to it["id"]) }
    }
    private fun uploadUrl(kind: String, id: Any?) = m("url" to "${base()}upload/$kind/$id", "expiresAt" to Instant.now().plusSeconds(3600).toString())
    private fun tag(inp: Map<String, Any?>, e: DataFetchingEnvironment): M =
        m("id" to newId("t"), "channelID" to (inp["channelID"] ?: channel["id"]), "createdAt" to now(), "createdBy" to e.me()["id"]).apply { putAll(inp.filterValues { it != null }) }
    private fun applyVideo(v: M, inp: Map<String, Any?>) {
        // Clearing the tags comes before the tags the same input adds, whatever the order of its fields.
        if (inp["clearTags"] == true) L("tags").filter { eq(it["videoID"], v["id"]) }.forEach { it["videoID"] = null }
        for ((k, x) in inp) when {
            k == "channelSubscriptionsID" -> v["subscriptionID"] = x
            k == "clearChannelSubscriptions" -> if (x == true) v["subscriptionID"] = null
            k == "addTagIDs" -> (x as List<*>).forEach { find("tags", it)?.set("videoID", v["id"]) }
            k == "removeTagIDs" -> (x as List<*>).forEach { t -> find("tags", t)?.takeIf { eq(it["videoID"], v["id"]) }?.set("videoID", null) }
            k == "clearTags" -> Unit
            k.startsWith("clear") -> if (x == true) v[k.removePrefix("clear").replaceFirstChar { it.lowercase() }] = null
            k != "tagIDs" && k != "pageContainerItemIDs" -> v[k] = x
        }
        v["updatedAt"] = now()
    }

    private val queries: Map<String, F> = mapOf(
        "channel" to { e -> channel.takeIf { e.a("ChannelID") == null || eq(it["id"], e.a("ChannelID")) } ?: throw Fail("Channel not found.", "NOT_FOUND") },
        "channelAuthProviders" to { channel.l("authProviders") },
        "channelLanguages" to { channel.l("languages") },
        "appMinimumVersion" to { channel["minimumAppVersion"] },
        "inAppMessageTriggers" to { e ->
            val seen = e.user()?.ids("confirmedInAppMessages").orEmpty()
            L("inAppMessageTriggers").filter { t -> !(t["showOnce"] == true && (t["id"] in seen || t["inAppMessageID"] in seen)) &&
                (t["startTimestamp"] == null || t["startTimestamp"].toString() <= now()) }
        },
        "me" to { e -> e.user() },
        "memberships" to { e -> visible(L("memberships"), e.user()) },
        "channelSubscriptions" to { e -> conn(visible(L("memberships"), e.user())) },
        "channelSubscription" to { e -> find("memberships", e.a("SubscriptionID")) ?: throw Fail("Membership not found.", "NOT_FOUND") },
        "channelSubscriptionBenefits" to { conn(L("benefits")) },
        "getUpsell" to { e -> L("upsells").firstOrNull { eq(it["id"], e.a("ID")) } ?: upsellFor(e.a("SubscriptionID")) },
        "getUpsellForContent" to { e ->
            val c = content(e.a("ContentType"), e.a("ContentID")) ?: throw Fail("Content not found.", "NOT_FOUND")
            if (access(e.user(), c["subscriptionID"])) null else upsellFor(c["subscriptionID"])
        },
        "pageContainers" to ::pageContainers, "videoPageContainers" to ::pageContainers,
        "livestreamPageContainers" to ::pageContainers, "merchPageContainers" to ::pageContainers,
        "pageContainer" to { e -> containers().firstOrNull { eq(it["id"], e.a("PageContainerID")) } ?: throw Fail("Container not found.", "NOT_FOUND") },
        "pageHeaders" to { e -> conn(sort(visible(find("pages", e.a("PageID"))?.l("headers") ?: throw Fail("Page not found.", "NOT_FOUND"), e.user()), null, "position")) },
        "playbackPageContainers" to { e -> find("pages", e.a("PageID"))?.get("playback") ?: m() },
        // GetVanityURLQuery: the content behind a vanity URI publication ("channelId/contentId" or the content id) and its URLs per platform
        "vanityURL" to { e ->
            val id = e.str("ContentID")?.substringAfterLast('/')
            L("vanityURIs").firstOrNull { eq(it["contentId"], id) }?.let { v ->
                val pubs = v.l("publications")
                m("content" to m("id" to id, "status" to (v["status"] ?: if (v["deleted"] == true) "DELETED" else "PUBLISHED"),
                    "publishingSettings" to m("platforms" to pubs.map { it["platform"] })),
                    "urls" to pubs.flatMap { p -> p.l("urls").map { u -> m("platform" to p["platform"], "url" to u["url"]) } })
            }
        },
        "fullPageContainers" to { e -> find("pages", e.a("PageID"))?.l("frames") ?: throw Fail("Page not found.", "NOT_FOUND") },
        "shortPageContainers" to { containers().filter { it["layout"] == "VERTICAL" || (it["source"] as M?)?.get("layout") == "VERTICAL" }.map { c ->
            m("pageTitle" to find("pages", c["pageID"])?.get("title"), "containerID" to c["id"], "containerTitle" to c["title"]) } },
        "video" to { e -> find("videos", e.a("VideoID"))?.takeIf { !hidden(it) || isStaff(e.user()) || eq(it["createdBy"], e.user()?.get("id")) } ?: throw Fail("Video not found.", "NOT_FOUND") },
        "livestream" to { e -> find("livestreams", e.a("LivestreamID"))?.takeIf { !hidden(it) || isStaff(e.user()) } ?: throw Fail("Livestream not found.", "NOT_FOUND") },
        "products" to { e -> conn(visible(L("products"), e.user())) },
        "playerElementsForContent" to { e -> L("playerElements").filter { eq(it["contentID"], e.a("ContentID")) } },
        "recommendedVideos" to { e -> around(e, "VIDEO", "VideoID", e.a("Layout")) },
        "recommendedLivestreams" to { e -> around(e, "LIVESTREAM", "LivestreamID", null) },
        "search" to ::search,
        "chatMessageHistory" to ::chatHistory,
        "reportReasons" to { L("reportReasons") },
        "suggestedMentions" to { e ->
            val t = e.str("Term").orEmpty()
            L("users").filter { u -> listOf("username", "displayName").any { u[it]?.toString()?.contains(t, true) == true } }
                .take((e.a("Limit") as Number?)?.toInt() ?: 10).map { m("userId" to it["id"], "username" to it["username"], "displayName" to it["displayName"], "profileImage" to it["profileImage"]) }
        },
        "myActivities" to { e ->
            val mine = L("activities").filter { eq(it["userID"], e.me()["id"]) }
            fun n(t: String?, unread: Boolean) = mine.count { (t == null || it["activityType"] == t) && (!unread || it["isRead"] != true) }
            e.page(sort(mine.filter { e.a("Filter") == null || eq(it["activityType"], e.a("Filter")) }, e.a("OrderBy"), "receivedAt", true)).apply {
                putAll(mapOf("totalActivityCount" to n(null, false), "unreadActivityCount" to n(null, true), "totalMentionsCount" to n("MENTION", false),
                    "unreadMentionsCount" to n("MENTION", true), "totalReactionsCount" to n("REACTION", false), "unreadReactionsCount" to n("REACTION", true),
                    "totalCommentRepliesCount" to n("COMMENT_REPLY", false), "unreadCommentRepliesCount" to n("COMMENT_REPLY", true),
                    "totalAnnouncementsCount" to n("ANNOUNCEMENT", false), "unreadAnnouncementsCount" to n("ANNOUNCEMENT", true)))
            }
        },
        "myNotifications" to { e ->
            val u = e.me()
            e.page(sort(L("notifications").filter { it["userID"] == null || eq(it["userID"], u["id"]) }
                .map { (it + ("read" to (u["id"] in it.ids("readBy")))).toMutableMap() }, e.a("OrderBy"), "createdAt", true))
        },
    )

    private val mutations: Map<String, F> = mapOf(
        "login" to { e ->
            val u = L("users").firstOrNull { eqi(it["email"], e.a("Username")) || eqi(it["username"], e.a("Username")) }
            if (u == null || u["password"] != e.str("Password")) throw Fail("Invalid email or password.", "INVALID_CREDENTIALS")
            login(u)
        },
        "signUp" to { e ->
            val email = e.str("Email")?.trim().takeUnless { it.isNullOrEmpty() } ?: throw Fail("Please enter your email.")
            val username = e.str("Username")?.takeIf { it.isNotBlank() } ?: email.substringBefore('@')
            if (L("users").any { eqi(it["email"], email) }) throw Fail("An account with this email already exists.", "USER_EXISTS")
            if (L("users").any { eqi(it["username"], username) }) throw Fail("This username is already taken.", "USER_EXISTS")
            if (e.str("Password").isNullOrEmpty()) throw Fail("Please enter a password.")
            val fail = ageFailure(e.str("birthday"), e.a("meetsAgeRequirement"))
            if (fail != null) m("validationFailure" to fail) else {
                val u = m("id" to newId("u"), "username" to username, "email" to email, "password" to e.str("Password"), "phone" to e.a("Phone"),
                    "region" to e.a("Region"), "acceptsMarketing" to e.a("AcceptsMarketing"), "givenName" to e.a("GivenName"), "familyName" to e.a("FamilyName"),
                    "displayName" to (e.a("DisplayName") ?: username), "birthday" to e.a("birthday"), "role" to "MEMBER", "isVerified" to false, "createdAt" to now())
                L("users").add(u)
                login(u)
            }
        },
        "authProviderLogin" to { e ->
            val p = channel.l("authProviders").firstOrNull { eq(it["ID"], e.a("ProviderID")) } ?: throw Fail("Unknown sign-in provider.", "NOT_FOUND")
            val key = "${p["ID"]}:${e.str("Code") ?: throw Fail("Missing sign-in code.")}"
            var u = L("users").firstOrNull { key in it.ids("externalLogins") }
            val fresh = u == null
            if (u == null) {
                ageFailure(e.str("birthday"), e.a("meetsAgeRequirement"))?.let { f -> return@to m("LoginResult" to m("validationFailure" to f), "NewUser" to true) }
                val id = newId("u")
                u = m("id" to id, "username" to (e.a("Username") ?: id), "displayName" to (e.a("Username") ?: id), "phone" to e.a("Phone"), "region" to e.a("Region"),
                    "acceptsMarketing" to e.a("AcceptsMarketing"), "role" to "MEMBER", "isVerified" to true, "createdAt" to now(), "externalLogins" to mutableListOf<Any?>(key))
                L("users").add(u)
            }
            m("LoginResult" to login(u), "NewUser" to fresh)
        },
        "anonymousSocketToken" to { session(null, "socket") },
        "refreshSocketToken" to { e -> session(e.me(), "socket") },
        "forgotPassword" to { e ->
            L("users").firstOrNull { eqi(it["email"], e.a("Email")) }?.let { u ->
                L("passwordResets").add(m("userID" to u["id"], "email" to u["email"], "code" to UUID.randomUUID().toString().take(8), "createdAt" to now()))
            }
            true
        },
        "resetPassword" to { e ->
            val u = find("users", e.a("UserID")) ?: e.user() ?: throw Fail("User not found.", "NOT_FOUND")
            val cur = e.str("CurrentPassword")
            val reset = L("passwordResets").firstOrNull { eq(it["userID"], u["id"]) && eq(it["code"], cur) }
            if (u["password"] != cur && reset == null) throw Fail("The current password is incorrect.", "INVALID_CREDENTIALS")
            if (e.str("NewPassword").isNullOrEmpty()) throw Fail("Please enter a new password.")
            u["password"] = e.str("NewPassword"); L("passwordResets").remove(reset); true
        },
        "sendVerifyEmail" to { e -> e.me().let { it["verificationEmailsSent"] = ((it["verificationEmailsSent"] as Number?)?.toInt() ?: 0) + 1 }; true },
        "updateMyUser" to { e ->
            val u = e.me()
            for ((k, v) in e.input()) {
                val key = k.removePrefix("Clear").replaceFirstChar { it.lowercase() }
                if ((key == "username" || key == "email") && v != null && L("users").any { it !== u && eqi(it[key], v) }) throw Fail("This $key is already taken.", "USER_EXISTS")
                if (k.startsWith("Clear")) { if (v == true) u[key] = null } else u[key] = v
            }
            u
        },
        "uploadProfileImage" to { e -> uploadUrl("profile", e.me()["id"]) },
        "deleteMyUser" to { e ->
            val u = e.me()
            if (!eqi(u["username"], e.a("Username")) && !eqi(u["email"], e.a("Username"))) throw Fail("The username does not match your account.")
            L("users").remove(u); L("sessions").removeIf { eq(it["userID"], u["id"]) }; true
        },
        // Answers the rule the birthday fails (the app's SetBlockedByAgeFailure), or null once it lifts the block.
        "setBlockedByAge" to { e ->
            val f = ageFailure(e.str("birthday"), null)
            if (f == "INVALID_BIRTHDAY_FORMAT") throw Fail("Please enter a valid birthday.")
            e.user()?.let { it["birthday"] = e.a("birthday"); it["isBlockedByAge"] = f != null }
            f?.let { "FAILS_AGE_REQUIREMENT" }
        },
        "confirmTVLogin" to { e ->
            val u = e.me()
            val inp = e.input()
            val c = L("tvCodes").firstOrNull { eqi(it["code"], inp["Code"]) && it["userID"] == null && (it["expiresAt"] == null || it["expiresAt"].toString() > now()) }
                ?: throw Fail("This code is invalid or has expired.", "INVALID_CODE")
            c["userID"] = u["id"]; c["confirmedAt"] = now(); inp["DeviceID"]?.let { c["deviceID"] = it }; true
        },
        "confirmInAppMessage" to { e -> e.me().ids("confirmedInAppMessages").add(e.a("id")); true },
        "likeV2" to { e -> (content(e.a("contentType"), e.a("contentID")) ?: throw Fail("Content not found.", "NOT_FOUND")).ids("likedBy").let { l -> e.me()["id"].let { if (it !in l) l.add(it) } }; true },
        "unlikeV2" to { e -> (content(e.a("contentType"), e.a("contentID")) ?: throw Fail("Content not found.", "NOT_FOUND")).ids("likedBy").remove(e.me()["id"]); true },
        "updateContentPlaybackPosition" to { e -> (e.me().getOrPut("playback") { LinkedHashMap<String, Any?>() } as M)[e.str("ContentID")!!] = e.a("PlaybackPosition"); true },
        "chatMessageReaction" to { e ->
            val u = e.me(); val inp = e.input()
            val c = msg(inp["MessageRef"]) ?: throw Fail("Comment not found.", "NOT_FOUND")
            if (c.l("reactions").none { eq(it["userID"], u["id"]) && it["reaction"] == inp["Reaction"] }) {
                c.l("reactions").add(m("id" to newId("r"), "userID" to u["id"], "reaction" to inp["Reaction"], "createdAt" to now()))
                activity(c["userID"], "REACTION", u, "${name(u)} reacted ${inp["Reaction"]} to your comment", c["value"])
            }
            true
        },
        "deleteChatMessageReaction" to { e ->
            val u = e.me()
            L("comments").any { c -> c.l("reactions").removeIf { eq(it["id"], e.a("ReactionID")) && eq(it["userID"], u["id"]) } } || throw Fail("Reaction not found.", "NOT_FOUND")
        },
        "createReportedMessage" to { e ->
            val u = e.me(); val inp = e.input()
            val c = msg(inp["messageRef"]) ?: throw Fail("Comment not found.", "NOT_FOUND")
            c.l("reports").add(m("id" to newId("rep"), "userID" to (inp["userID"] ?: u["id"]), "messageRef" to c["id"], "reportReasonType" to inp["reportReasonType"],
                "state" to (inp["state"] ?: "NEW"), "createdAt" to now()))
            c["flagged"] = true; true
        },
        "setReportedMessageState" to { e ->
            e.staff()
            val c = L("comments").firstOrNull { c -> c.l("reports").any { eq(it["id"], e.a("ID")) } } ?: throw Fail("Report not found.", "NOT_FOUND")
            c.l("reports").first { eq(it["id"], e.a("ID")) }["state"] = e.input()["state"]
            c["flagged"] = c.l("reports").any { it["state"] == "NEW" }; true
        },
        // Staff block a user for the channel; a viewer blocks a user for himself (their comments leave his history).
        "blockUser" to { e -> e.me().let { u -> if (isStaff(u)) channel else u }.ids("blockedUserIDs").let { l -> e.a("UserID").let { if (it !in l) l.add(it) } }; true },
        "unblockUser" to { e -> e.staff(); channel.ids("blockedUserIDs").remove(e.a("UserID")); true },
        // The creator starts and stops a livestream: its state changes, and its watchers hear of it over the realtime service.
        "startLivestream" to { e -> livestreamState(e, "LIVE") },
        "stopLivestream" to { e -> livestreamState(e, "ENDED") },
        "markNotification" to { e ->
            val u = e.me(); val r = (find("notifications", e.a("NotificationID")) ?: throw Fail("Notification not found.", "NOT_FOUND")).ids("readBy")
            if (e.a("Read") == false) r.remove(u["id"]) else if (u["id"] !in r) r.add(u["id"]); true
        },
        "markAllNotifications" to { e ->
            val u = e.me()
            L("notifications").filter { (it["userID"] == null || eq(it["userID"], u["id"])) && u["id"] !in it.ids("readBy") }.forEach { it.ids("readBy").add(u["id"]) }; true
        },
        "createShortV2" to { e ->
            val u = e.staff()
            val c = containers().firstOrNull { eq(it["id"], e.a("ContainerID")) } ?: throw Fail("Container not found.", "NOT_FOUND")
            val v = m("id" to newId("v"), "channelID" to channel["id"], "layout" to "VERTICAL", "status" to "UPLOADING", "visibility" to "PUBLISHED",
                "createdAt" to now(), "publishedAt" to now(), "createdBy" to u["id"])
            applyVideo(v, e.input())
            L("videos").add(v)
            c.l("items").add(m("contentType" to "VIDEO", "contentID" to v["id"]))
            (e.a("Tags") as List<Map<String, Any?>>?)?.forEach { L("tags").add(tag(it, e).apply { put("videoID", v["id"]) }) }
            m("uploadURL" to uploadUrl("video", v["id"]), "uploadThumbnailURL" to uploadUrl("thumbnail", v["id"]), "video" to v)
        },
        "updateVideo" to { e -> e.staff(); (find("videos", e.a("VideoID")) ?: throw Fail("Video not found.", "NOT_FOUND")).also { applyVideo(it, e.input()) } },
        "deleteVideo" to { e ->
            e.staff()
            val v = find("videos", e.a("VideoID")) ?: throw Fail("Video not found.", "NOT_FOUND")
            L("videos").remove(v); containers().forEach { c -> c.l("items").removeIf { eq(it["contentID"], v["id"]) } }; true
        },
        "retryVideoUploadV2" to { e -> e.staff(); (find("videos", e.a("VideoID")) ?: throw Fail("Video not found.", "NOT_FOUND"))["status"] = "UPLOADING"; m("uploadURL" to uploadUrl("video", e.a("VideoID"))) },
        "uploadVideoThumbnailV2" to { e -> e.staff(); find("videos", e.a("VideoID")) ?: throw Fail("Video not found.", "NOT_FOUND"); uploadUrl("thumbnail", e.a("VideoID")) },
        "createTag" to { e -> e.staff(); tag(e.input(), e).also { L("tags").add(it) } },
        "createTags" to { e -> e.staff(); (e.a("Input") as List<Map<String, Any?>>).map { tag(it, e).also { t -> L("tags").add(t) } } },
        "deleteTag" to { e -> e.staff(); L("tags").removeIf { eq(it["id"], e.a("TagID")) } },
        "deleteTags" to { e -> e.staff(); val ids = (e.a("TagIDs") as List<*>).map { it.toString() }; L("tags").removeIf { it["id"].toString() in ids } },
    )

    /** Fields computed per object; anything else is read from the object's map under the field's name. */
    private val playable: Map<String, F> = mapOf(
        "hasAccess" to { e -> access(e.user(), e.src()["subscriptionID"]) },
        "hasChatAccess" to { e -> e.src().let { access(e.user(), it["chatSubscriptionID"] ?: it["subscriptionID"]) } },
        "likedByMe" to { e -> e.user()?.get("id")?.let { it in e.src().ids("likedBy") } ?: false },
        "likeCount" to { e -> e.src().ids("likedBy").size },
        "comments" to { e -> L("comments").count { eq(it["contentID"], e.src()["id"]) } },
        "playbackPosition" to { e -> (e.user()?.get("playback") as M?)?.get(e.src()["id"]?.toString()) ?: 0 },
        "subscription" to { e -> find("memberships", e.src()["subscriptionID"]) },
        "audiences" to { e -> e.src().ids("audienceIDs").map { m("id" to it) } },
        "showViews" to { e -> e.src()["showViews"] ?: true },
        // Read by the app as non-null: content of this channel unless it says otherwise, no shares counted yet, and the
        // video's layout as its style where no style is set.
        "channelID" to { e -> e.src()["channelID"] ?: channel["id"] },
        "shares" to { e -> e.src()["shares"] ?: 0 },
        "styleType" to { e -> e.src()["styleType"] ?: e.src()["layout"] ?: "HORIZONTAL" },
    )
    /** A container's language where its data leaves it unset: the channel's first language. */
    private val containerFields: Map<String, F> = mapOf(
        "language" to { e -> e.src()["language"] ?: channel.l("languages").firstOrNull()?.get("language") },
        "title" to { e -> e.src()["title"] ?: "" },
    )
    private val fields: Map<String, Map<String, F>> = mapOf(
        "Video" to playable + mapOf("layout" to { e -> e.src()["layout"] ?: "HORIZONTAL" }, "tags" to { e -> conn(L("tags").filter { eq(it["videoID"], e.src()["id"]) }) }),
        "Livestream" to playable + mapOf("activeViewerCount" to { e -> e.src().ids("viewers").size }),
        "Podcast" to playable,
        "PlayableReturn" to mapOf("hasAccess" to playable["hasAccess"]!!),
        "Product" to mapOf("audiences" to playable["audiences"]!!, "channelID" to playable["channelID"]!!, "styleType" to playable["styleType"]!!),
        "PageHeader" to mapOf("audiences" to playable["audiences"]!!),
        "Channel" to mapOf(
            "assets" to { conn(channel.l("assets")) },
            "pages" to { e -> conn(sort(visible(L("pages"), e.user()), null, "position")) },
            "reviews" to { conn(channel.l("reviews")) },
            "welcomeVideo" to { find("videos", channel["welcomeVideoID"]) },
            "myChannelUser" to { e -> e.user()?.let { u -> m("id" to "${channel["id"]}:${u["id"]}", "userID" to u["id"], "role" to (u["role"] ?: "MEMBER"),
                "subscriptionID" to (u["membership"] as M?)?.get("membershipID"), "blocked" to (u["id"] in channel.ids("blockedUserIDs")), "joinedAt" to u["createdAt"]) } },
        ),
        // A channel language as the API's ChannelLanguage enum names it (EN, PT_BR), whatever the case in the data file.
        "Language" to mapOf("language" to { e -> e.src()["language"]?.toString()?.uppercase()?.replace('-', '_') }),
        "User" to mapOf(
            "subscriptionID" to { e -> (e.src()["membership"] as M?)?.get("membershipID") },
            "subscriptionStatus" to { e -> if (userLevel(e.src()) >= 0) "ACTIVE_SUBSCRIPTION" else "NO_SUBSCRIPTION" },
            "activePurchase" to { e -> recurring(e.src()) },
            "purchases" to { e -> e.src().l("purchases").map { p -> m("__typename" to "ProductPurchase", "id" to p["id"], "createdDate" to p["createdDate"],
                "status" to (p["status"] ?: "COMPLETE"), "product" to find("products", p["productID"]), "plan" to productPlan(p)) } + listOfNotNull(recurring(e.src())) },
            "paymentProviderData" to { e -> m("googleAppAccountToken" to UUID.nameUUIDFromBytes("${e.src()["id"]}".toByteArray()).toString()) },
            "isBlockedByAge" to { e -> e.src()["isBlockedByAge"] == true },
            "systemAdmin" to { e -> e.src()["systemAdmin"] == true },
            // Read by the app as non-null: a user who never chose a language has the channel's first one.
            "language" to { e -> e.src()["language"] ?: channel.l("languages").firstOrNull()?.get("language")?.toString()?.uppercase() },
        ),
        // GetUpsell's details fields: unset ones fall back to the upsell's card texts and its membership; the price is in minor units
        "Upsell" to mapOf(
            "detailsTitle" to { e -> e.src()["detailsTitle"] ?: e.src()["title"] },
            "detailsDescriptionHeading" to { e -> e.src()["detailsDescriptionHeading"] ?: e.src()["subtitle"] ?: e.src()["title"] },
            "detailsDescription" to { e -> e.src()["detailsDescription"] ?: find("memberships", e.src()["subscriptionID"])?.get("description") ?: e.src()["subtitle"] ?: "" },
            "detailsPrice" to { e -> ((e.src()["detailsPrice"] as? Number) ?: (find("memberships", e.src()["subscriptionID"])?.get("price") as? Number))?.toInt() },
            "detailsButtonTitle" to { e -> e.src()["detailsButtonTitle"] ?: e.src()["buttonTitle"] },
            "detailsButtonURL" to { e -> e.src()["detailsButtonURL"] ?: e.src()["buttonURL"] },
        ),
        "ChannelSubscription" to mapOf("video" to { e -> find("videos", e.src()["videoID"]) }),
        // The app reads an activity's types as a list, and its subtitle, avatar urls, image and link as always present: avatars
        // without a url are left out, and an activity without the others gets an empty subtitle, its first avatar as image
        // and an empty link.
        "UserActivity" to mapOf("activityType" to { e -> listOfNotNull(e.src()["activityType"]) }, "subtitle" to { e -> e.src()["subtitle"] ?: "" },
            "avatars" to { e -> avatars(e.src()) }, "image" to { e -> e.src()["image"] ?: avatars(e.src()).firstOrNull() ?: m("url" to "") },
            "url" to { e -> e.src()["url"] ?: m("url" to "") }),
        "ChannelSubscriptionBenefit" to mapOf("values" to { e -> conn(e.src().l("values")) }),
        "InAppMessageTrigger" to mapOf("inAppMessage" to { e -> find("inAppMessages", e.src()["inAppMessageID"]) ?: e.src()["inAppMessage"] }),
        "PlayerElement" to mapOf("inAppMessage" to { e -> find("inAppMessages", e.src()["inAppMessageID"]) ?: e.src()["inAppMessage"] }),
        "SingletonPageContainer" to containerFields + mapOf("itemRef" to { e -> refs(e.src(), e.user()).firstOrNull() }),
        "StaticPageContainer" to containerFields + mapOf("itemRefs" to { e -> e.page(sort(refs(e.src(), e.user()), e.a("OrderBy"), "position")) }),
        "DynamicPageContainer" to containerFields + mapOf("itemRefs" to { e -> e.page(refs(e.src(), e.user())) }),
    )

    private fun scalar(n: String) = GraphQLScalarType.newScalar().name(n).coercing(object : Coercing<Any, Any> {
        override fun serialize(x: Any): Any = x.toString()
        override fun parseValue(x: Any): Any = x
        override fun parseLiteral(x: Any): Any = (x as? StringValue)?.value ?: x.toString()
    }).build()

    val graphQL: GraphQL = run {
        val byName: TypeResolver = TypeResolver { env -> env.schema.getObjectType(typeName(env.getObject<Map<String, Any?>>())) as GraphQLObjectType }
        val w = RuntimeWiring.newRuntimeWiring().scalar(scalar("Cursor")).scalar(scalar("DateTime"))
        listOf("TriggerType", "Purchase", "PageContainerUnion", "ContentItem", "PageItemResult").forEach { u -> w.type(u) { it.typeResolver(byName) } }
        (fields + mapOf("Query" to queries, "Mutation" to mutations)).forEach { (t, fs) ->
            w.type(t) { b -> fs.forEach { (f, fn) -> b.dataFetcher(f, DataFetcher { fn(it) }) }; b }
        }
        val schema = SchemaGenerator().makeExecutableSchema(SchemaParser().parse(SCHEMA), w.build())
        val errors = DataFetcherExceptionHandler { p ->
            val x = p.exception
            CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(GraphqlErrorBuilder.newError().message(x.message ?: x.toString())
                .path(p.path).location(p.sourceLocation).extensions(mapOf("code" to ((x as? Fail)?.code ?: "INTERNAL_SERVER_ERROR"))).build()).build())
        }
        GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(errors).build()
    }

    /** Runs one GraphQL request for the user the bearer token names (none: anonymous). */
    fun execute(query: String, variables: Map<String, Any?>?, operationName: String?, token: String?): Map<String, Any?> =
        graphQL.execute(ExecutionInput.newExecutionInput(query).variables(variables ?: emptyMap()).operationName(operationName)
            .graphQLContext(mapOf("user" to userFor(token)).filterValues { it != null }).build()).toSpecification()
}
