// Stand-in for the Adyen 3DS2 SDK's challenge listener (com.adyen.threeds2:adyen-3ds2 is not served
// by any registry here): the type that Adyen3DS2Component of the served 3ds2 component implements.
// The served component declares the listener's callbacks itself; no challenge ever reaches it here.
package com.adyen.threeds2;

public interface ChallengeStatusReceiver {
}
