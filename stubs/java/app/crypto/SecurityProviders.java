// Stand-in for the 3-D Secure SDK's security provider names (the SDK is not served here): the
// provider its signature checks ask for is BouncyCastle's (bcprov, served), by its registered name.
package app.crypto;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class SecurityProviders {
    public static final String PROVIDER_NAME = BouncyCastleProvider.PROVIDER_NAME;

    private SecurityProviders() {
    }
}
