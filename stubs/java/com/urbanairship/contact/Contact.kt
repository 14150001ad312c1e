// Stand-in for Airship's contact (the Airship SDK is not served here): keeps the identified user id.
package com.urbanairship.contact

class Contact {
    var namedUserId: String? = null
        private set

    fun identify(userId: String) {
        namedUserId = userId
    }
}
