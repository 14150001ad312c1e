/*
 * Maps each event kind to a three-part, colon-separated string that addEventType stores. The
 * value's case can differ from the constant's name: EndCapClicks maps to "EndcapClicks".
 */
package com.vallario.domain.entities.rendavo

enum class RendavoEventType(val value: String) {
    ProductDetailView("rendavo:context:ProductDetailView"),
    PageView("rendavo:context:PageView"),
    DecisionRequest("rendavo:decision:DecisionRequest"),
    UserAgent("rendavo:context:UserAgent"),
    EndCapClicks("rendavo:record:EndcapClicks"),
    EndCapImpressions("rendavo:record:EndcapImpressions"),
    IpAddress("rendavo:context:IpAddress")
}
