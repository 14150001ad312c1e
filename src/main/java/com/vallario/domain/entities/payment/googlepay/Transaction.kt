package com.vallario.domain.entities.payment.googlepay

/**
 * One transaction of a Google Pay payment; only the list's arrival is read.
 */
class Transaction
