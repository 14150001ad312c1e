/*
 * Models one event whose fields start null and are set only through the nested Builder, since the
 * constructor is private. Each add call sets one field and returns the same builder for chaining,
 * and build returns the object that was filled.
 */
package com.vallario.domain.entities.rendavo

class RendavoEvent {
    private constructor() {}

    /**
     * Any field the builder never sets stays null in the built event.
     */
    var includeReporting: Boolean? = null
    var userAgent: String? = null
    var requestId: String? = null
    var url: String? = null
    var pageType: String? = null
    var eventType: String? = null
    var products: List<RendavoProduct>? = null
    var endcapClicks: List<EndCapClick>? = null
    var endcapImpressions: List<EndCapImpression>? = null

    class Builder {
        /**
         * The builder fills this one instance and build returns it directly. An add call made
         * after build therefore changes the event already returned, and repeated build calls
         * return the same object.
         */
        private val rendavoEvent = RendavoEvent()
        fun addEndCapClicks(endcapClicks: List<EndCapClick>): Builder {
            rendavoEvent.endcapClicks = endcapClicks
            return this
        }

        fun addEndCapImpressions(endCapImpressions: List<EndCapImpression>): Builder {
            rendavoEvent.endcapImpressions = endCapImpressions
            return this
        }

        fun addEventType(eventType: RendavoEventType): Builder {
            // Stores the enum's string, not its name; for example, PageView becomes
            // "rendavo:context:PageView".
            rendavoEvent.eventType = eventType.value
            return this
        }

        fun addIncludeReporting(reporting: Boolean): Builder {
            rendavoEvent.includeReporting = reporting
            return this
        }

        fun addPageType(pageType: RendavoPageType): Builder {
            // Stores the enum constant's name; for example, RendavoPageType.basket becomes
            // "basket".
            rendavoEvent.pageType = pageType.toString()
            return this
        }

        fun addProducts(products: List<RendavoProduct>): Builder {
            rendavoEvent.products = products
            return this
        }

        fun addRequestId(requestId: String): Builder {
            rendavoEvent.requestId = requestId
            return this
        }

        fun addUrl(rendavoUrl: RendavoUrl): Builder {
            // Works like page type: RendavoUrl.PDP is stored as the text "PDP".
            rendavoEvent.url = rendavoUrl.toString()
            return this
        }

        fun addUserAgent(userAgent: String): Builder {
            rendavoEvent.userAgent = userAgent
            return this
        }

        fun build(): RendavoEvent {
            return rendavoEvent
        }
    }
}
