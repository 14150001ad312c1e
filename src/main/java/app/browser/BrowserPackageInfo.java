/*
 * Describes an installed browser package by its name, its version, a set of Base64-encoded SHA-512
 * digests of its signatures, and a boolean flag taken from the constructor's service argument. The
 * PackageInfo constructor hashes every signature through hashSignatures and hashSignature before
 * delegating to the field constructor. Two instances are equal only when the name, version, flag
 * and digest set all match, and hashCode folds in the same fields.
 */
package app.browser;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public class BrowserPackageInfo {

    public final String packageName;
    public final Set<String> signatureHashes;
    public final String versionName;
    public final Boolean trusted;

    /**
     * Reads name, signatures and versionName from the PackageInfo, so its signatures array must be
     * populated, or the loop in hashSignatures has nothing to iterate.
     */
    public BrowserPackageInfo(PackageInfo packageInfo, boolean service) {
        this(packageInfo.packageName,
                hashSignatures(packageInfo.signatures),
                packageInfo.versionName,
                service);
    }

    public BrowserPackageInfo(
            String packageName,
            Set<String> signatureHashes,
            String versionName,
            boolean service
    ) {
        this.packageName = packageName;
        this.signatureHashes = signatureHashes;
        this.versionName = versionName;
        // The primitive service argument is autoboxed into the Boolean field, so trusted is never
        // null when set through either constructor.
        this.trusted = service;
    }

    public static String hashSignature(Signature signature) {
        try {
            // A new digest is created on each call, so no digest state is shared between calls.
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            return Base64.encodeToString(md.digest(signature.toByteArray()), 10);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Platform does not support" +
                    "SHA-512 hashing");
        }
    }

    public static Set<String> hashSignatures(Signature[] signatures) {
        // Collected into a set, so identical signatures collapse to one entry, and an empty array
        // gives an empty set.
        Set<String> results = new HashSet<>();
        for (Signature sig : signatures) {
            results.add(hashSignature(sig));
        }
        return results;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (that == null || !(that instanceof BrowserPackageInfo)) return false;

        BrowserPackageInfo other = (BrowserPackageInfo)that;
        return packageName.equals(other.packageName)
                && versionName.equals(other.versionName)
                && trusted.equals(other.trusted)
                && signatureHashes.equals(other.signatureHashes);
    }

    @Override
    public int hashCode() {
        int result = packageName.hashCode();
        // Each field is mixed in with the multiplier 92821, and the boolean adds 1 or 0.
        result = 92821 * result + versionName.hashCode();
        result = 92821 * result + (trusted ? 1 : 0);
        // Digests are folded in the order the set iterates them.
        for (String hash : signatureHashes) {
            result = 92821 * result + hash.hashCode();
        }
        return result;
    }

}
