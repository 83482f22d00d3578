// Stands in for the app's cloud functions (the HTTP API behind ApiService and NotificationApi): a small
// HTTP server on 127.0.0.1 that works on the Firestore stand-in's data.
package cloudfunctions

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * Requests live in requests/{id}, with a record of the same fields under the driver
 * (drivers/{affectedDriverId}/requestRecords/{id}) and under the client
 * (clients/{clientId}/requestRecords/{id}, plus recieverId = the driver's id). Every state change
 * writes the request first, then both records.
 */
object CloudFunctionsServer {
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val db get() = FirebaseFirestore.getInstance()
    private var server: HttpServer? = null

    private class Reply(val code: Int, val body: Map<String, Any?>)

    /** Starts the server (once) and returns its base URL, ending in "/". */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val s = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext("/") { exchange -> handle(exchange) }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${s.address.port}/"
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            @Suppress("UNCHECKED_CAST")
            val body = gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java) as Map<String, Any?>?
                ?: emptyMap()
            when (exchange.requestURI.path.trim('/')) {
                "submit_request" -> submitRequest(body)
                "confirm_request" -> move(body, setOf("PENDING"), "DRIVER_AFFECTED",
                    "Request confirmed. The driver has been notified.")
                "take_trip_use_case" -> move(body, setOf("PENDING", "DRIVER_AFFECTED"), "WAITING_FOR_PICKUP",
                    "Trip accepted. The client is waiting for you.")
                "start_trip" -> move(body, setOf("WAITING_FOR_PICKUP"), "ONGOING", "Trip started.")
                "terminate_trip" -> move(body, setOf("ONGOING"), "COMPLETED", "Trip completed.")
                "cancel_request" -> move(body, setOf("PENDING", "DRIVER_AFFECTED", "WAITING_FOR_PICKUP", "ONGOING"),
                    "CANCELED", "Request canceled.",
                    "canceledBy", body["userId"], "cancelReason", body["reason"])
                "mark_notifications_as_seen" -> markNotificationsAsSeen(body)
                else -> error(404, "No function ${exchange.requestURI.path}")
            }
        } catch (e: Exception) {
            error(500, e.toString())
        }
        val bytes = gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(code: Int, message: String) = Reply(code, mapOf("status" to "error", "message" to message))

    private fun success(message: String, vararg more: Pair<String, Any?>) =
        Reply(200, mapOf("status" to "success", "message" to message) + more)

    private fun exists(ref: DocumentReference) = ref.get().result.exists()

    /** Body: a RequestDTO. Gives the request a new id and the state PENDING. */
    private fun submitRequest(body: Map<String, Any?>): Reply {
        val driverId = body["affectedDriverId"] as String? ?: ""
        val clientId = body["clientId"] as String? ?: ""
        if (!exists(db.collection("drivers").document(driverId))) return error(404, "No driver $driverId")
        if (!exists(db.collection("clients").document(clientId))) return error(404, "No client $clientId")
        val ref = db.collection("requests").document()
        val request = body + mapOf(
            "id" to ref.id,
            "state" to "PENDING",
            "timestamp" to (body["timestamp"] ?: System.currentTimeMillis())
        )
        ref.set(request)
        db.collection("drivers").document(driverId).collection("requestRecords").document(ref.id).set(request)
        db.collection("clients").document(clientId).collection("requestRecords").document(ref.id)
            .set(request + ("recieverId" to driverId))
        return success("Request submitted. Waiting for the driver.", "requestId" to ref.id)
    }

    /** Body: {requestId, ...}. Moves the request from one of [from] to [to], with [fields] (name, value, ...) too. */
    private fun move(body: Map<String, Any?>, from: Set<String>, to: String, message: String, vararg fields: Any?): Reply {
        val id = body["requestId"] as String? ?: ""
        val ref = db.collection("requests").document(id)
        val request = ref.get().result
        if (!request.exists()) return error(404, "No request $id")
        val state = request.getString("state")
        if (state !in from) return error(409, "Request $id is $state")
        val driverRecord = db.collection("drivers").document(request.getString("affectedDriverId")!!)
            .collection("requestRecords").document(id)
        val clientRecord = db.collection("clients").document(request.getString("clientId")!!)
            .collection("requestRecords").document(id)
        for (doc in listOf(ref, driverRecord, clientRecord)) doc.update("state", to, *fields)
        return success(message)
    }

    /** Body: {userId, collectionName}. Sets isRead = true on every notification of that user. */
    private fun markNotificationsAsSeen(body: Map<String, Any?>): Reply {
        val userId = body["userId"] as String? ?: ""
        val collectionName = body["collectionName"] as String? ?: ""
        val user = db.collection(collectionName).document(userId)
        if (!exists(user)) return error(404, "No user $collectionName/$userId")
        val notifications = user.collection("notifications")
        val unread = notifications.get().result.documents.filter { it.getBoolean("isRead") != true }
        unread.forEach { notifications.document(it.id).update("isRead", true) }
        return success("${unread.size} notifications marked as seen.")
    }
}
