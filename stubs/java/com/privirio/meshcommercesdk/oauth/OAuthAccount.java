package com.privirio.meshcommercesdk.oauth;

/**
 * Stand-in for the answer of the mesh commerce SDK's OAuth sign-in (that SDK part is not served
 * and a sign-in service is not rebuilt here): getAccountUrl() is the signed-in account's resource
 * address, whose last path segment names the account.
 */
public class OAuthAccount {
    private final String accountUrl;

    public OAuthAccount(String accountUrl) {
        this.accountUrl = accountUrl;
    }

    public String getAccountUrl() {
        return accountUrl;
    }
}
