/*
 * String map of request parameters that keeps their insertion order.
 */
package anta.http

class RequestParams : LinkedHashMap<String, String>()
