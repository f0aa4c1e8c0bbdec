/*
 * Reads the base URL from a JVM system property on every access and falls back to a local address.
 */
package anta.constants

object AiQuConstants {
    val BASE_URL: String
        get() = System.getProperty("aiqu.base.url", "http://localhost:8080/")
}
