package app.network.headers

import mq.d0_2
import mq.w_2

/**
 * An interceptor that adds the given headers to every request
 */
class HeaderInterceptor(
    private val headers: Map<String, List<String>>
) : w_2 {

    override fun intercept(chain: w_2.a_2): d0_2 {
        val request = chain.request().i()
        // Every value of every name is added separately in map order, and an empty list adds
        // nothing for that name.
        headers.forEach { (name, value) ->
            value.forEach { request.a(name, it) }
        }
        return chain.a(request.b())
    }
}
