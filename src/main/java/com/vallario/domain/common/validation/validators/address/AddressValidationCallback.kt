/*
 * Gathers the five per-field callbacks into one interface, so a single object receives every
 * address error. AddressValidator forwards each sub-validator's failures to it.
 */
package com.vallario.domain.common.validation.validators.address

import com.vallario.domain.common.validation.validators.addressline.AddressLine1ValidationCallback
import com.vallario.domain.common.validation.validators.addressline.AddressLine2ValidationCallback
import com.vallario.domain.common.validation.validators.county.CountyValidationCallback
import com.vallario.domain.common.validation.validators.postcode.PostcodeValidationCallback
import com.vallario.domain.common.validation.validators.town.TownValidationCallback

interface AddressValidationCallback :
    AddressLine1ValidationCallback,
    AddressLine2ValidationCallback,
    TownValidationCallback,
    CountyValidationCallback,
    PostcodeValidationCallback
