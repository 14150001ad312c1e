/*
 * Final BaseException subtype without members, distinguished from its siblings only by type.
 */
package com.vallario.domain.exception.address

import com.vallario.domain.exception.BaseException

class AddressLine2ExceedsMaxLengthException: BaseException()
