/*
 * Volley GET request that parses the body on Volley's worker thread and hands the typed result to
 * listener. A JSON syntax error or an unsupported charset becomes a ParseError response, which
 * Volley passes to errorListener.
 */
package com.valbero.guns.mod.network

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.nio.charset.UnsupportedCharsetException

/**
 * A GET request whose body Gson parses into clazz; headers null sends Volley's default headers.
 */
class VolleyGsonRequest<T>(
    url: String,
    private val clazz: Class<T>,
    headers: MutableMap<String, String>?,
    errorListener: Response.ErrorListener,
    private val listener: Response.Listener<T>
) : Request<T>(Method.GET, url, errorListener) {
    private val gson = Gson()
    private val requestHeaders = headers

    override fun getHeaders(): MutableMap<String, String> = requestHeaders ?: super.getHeaders()

    override fun deliverResponse(response: T) = listener.onResponse(response)

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> = try {
        // The charset comes from the Content-Type header; Volley falls back to its default when
        // the header names none.
        val json = String(response.data, charset(HttpHeaderParser.parseCharset(response.headers)))
        // The cache headers let Volley's cache serve this response again according to the server's
        // rules.
        Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: JsonSyntaxException) {
        Response.error(ParseError(e))
    } catch (e: UnsupportedCharsetException) {
        Response.error(ParseError(e))
    }
}
