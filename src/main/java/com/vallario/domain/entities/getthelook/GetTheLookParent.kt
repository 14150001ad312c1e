package com.vallario.domain.entities.getthelook

/**
 * A get-the-look inspiration collection, cached whole; only its arrival is read.
 */
class GetTheLookParent
