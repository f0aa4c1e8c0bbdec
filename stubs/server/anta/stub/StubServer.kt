// Stand-in for the app's server: answers GET /videos from videos.json, filtered by
// classifyId, keyword and favorite, sorted by the <key>=1 flag's key, ten a page.
package anta.stub

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object StubServer {
    private val url by lazy {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/videos", ::answer)
        server.start()
        "http://localhost:${server.address.port}/"
    }

    fun start() = url

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        val classifyId = query.getValue("classifyId")
        val sortKey = listOf("mostPlay", "newest").firstOrNull { query[it] == "1" }
        val videos = (Gson().fromJson(File("stubs/server/videos.json").readText(), List::class.java) as List<Map<String, Any>>)
            .filter { classifyId == "-1" || classifyId == it["classifyId"] }
            .filter { (it["videoName"] as String).contains(query["keyword"] ?: "") }
            .filter { "favorite" !in query || "favorite" in it }
            .sortedByDescending { it[sortKey] as? Double ?: 0.0 }
        val body = Gson().toJson(videos.drop(query.getValue("pageNum").toInt() * 10 - 10).take(10)).toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
