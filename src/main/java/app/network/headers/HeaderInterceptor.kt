package app.network.headers

import okhttp3.Response
import okhttp3.Interceptor

/**
 * An interceptor that adds the given headers to every request
 */
class HeaderInterceptor(
    private val headers: Map<String, List<String>>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // Every value of every name is added separately in map order, and an empty list adds
        // nothing for that name.
        headers.forEach { (name, value) ->
            value.forEach { request.addHeader(name, it) }
        }
        return chain.proceed(request.build())
    }
}
