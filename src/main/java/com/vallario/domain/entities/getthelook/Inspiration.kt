package com.vallario.domain.entities.getthelook

/**
 * An inspiration page of the get-the-look feature; only its arrival is read.
 */
class Inspiration
