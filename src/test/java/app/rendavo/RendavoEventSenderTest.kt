/*
 * Drives the event sender with reflection proxies in place of its toggle, store configuration and
 * three use cases. It checks purchase-line parsing and when a product-viewed event reaches its use
 * case. Proxy members without an answer throw, so any unexpected call fails the test.
 */
package app.rendavo

import com.jd.vallario.config.FeatureToggles
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.rendavo.PurchaseLine
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.rendavo.SendMonetiteAddToCartEventUseCase
import com.vallario.domain.usecase.rendavo.SendRendavoProductViewedEventUseCase
import com.vallario.domain.usecase.rendavo.SendRendavoTrackOrderEventUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Purchase lines split the cart SKU into product id and size; events go out only while the
 * toggle is on and a channel is configured.
 */
class RendavoEventSenderTest {

    /**
     * Holds the product ids the product-viewed use case received. JUnit makes a new instance for
     * each test method, so this starts empty in each test.
     */
    private val viewed = mutableListOf<String>()

    /** An interface answered by member name; members not named throw. */
    private inline fun <reified T> answering(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val answer = answers.toMap()[method.name] ?: throw UnsupportedOperationException(method.name)
            // Java reflection passes null args to a member without parameters, so an empty array
            // is passed to the answer instead.
            answer(args ?: emptyArray())
        } as T

    /**
     * Only the product-viewed use case is answered. The track-order and add-to-cart proxies throw
     * on any call.
     */
    private fun sender(enabled: Boolean, channel: String) = RendavoEventSender(
        answering<FeatureToggles>("getRendavoEnable" to { _ -> enabled }),
        answering<FasciaConfigRepository>("getRendavoChannelId" to { _ -> channel }),
        answering<SendRendavoProductViewedEventUseCase>("invoke" to { args -> viewed.add(args[0] as String); null }),
        answering<SendRendavoTrackOrderEventUseCase>(),
        answering<SendMonetiteAddToCartEventUseCase>(),
    )

    /**
     * Runs addPurchaseLine on an empty list with a 59.99 GBP content of quantity 2. It returns the
     * added line, or null when nothing was added.
     */
    private fun line(sku: String?): PurchaseLine? {
        val lines = mutableListOf<PurchaseLine?>()
        sender(true, "web").addPurchaseLine(lines, Content(sku).apply {
            unitPrice = Price("59.99", "GBP")
            setQuantity(2)
        }, "GBP")
        return lines.singleOrNull()
    }

    @Test
    fun purchaseLineSplitsTheSkuIntoProductAndSize() {
        // "73443301.1334" splits at the period into pid 73443301 and sku 1334. The price, quantity
        // and currency come from the content.
        val line = line("73443301.1334")!!
        assertEquals(listOf("73443301", "1334", "59.99", 2, "GBP"),
            listOf(line.pid, line.sku, line.value, line.quantity, line.currency))
        // A SKU without exactly one period, or none at all, adds no line.
        assertEquals(null, line("73443301"))
        assertEquals(null, line("1.2.3"))
        assertEquals(null, line(null))
    }

    @Test
    fun eventsNeedTheToggleAndAChannel() = runBlocking {
        sender(false, "web").sendProductViewed("73443301")
        sender(true, "").sendProductViewed("73443301")
        sender(true, "web").sendProductViewed(null)
        // A disabled toggle, an empty channel and a null product id each stop the event before it
        // reaches the use case.
        assertEquals(emptyList<String>(), viewed)
        sender(true, "web").sendProductViewed("73443301")
        assertEquals(listOf("73443301"), viewed)
    }
}
