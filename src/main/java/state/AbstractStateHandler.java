/*
 * Abstract base implementing PaymentClient that adds no members of its own.
 */
package state;

import payment.PaymentClient;

public abstract class AbstractStateHandler implements PaymentClient {

}
