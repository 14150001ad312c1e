// Stand-in for the signing library's algorithm list that app/signing/MacSigner uses (no registry
// serves it): each algorithm's family and its JCA transformation name.
package crypto;

public enum Algorithm {
    HMAC_SHA256("HMAC", "HmacSHA256");

    private final String family;
    private final String transformation;

    Algorithm(String family, String transformation) {
        this.family = family;
        this.transformation = transformation;
    }

    public String getTransformation() {
        return transformation;
    }

    public static Algorithm getPreferredAlg(String family) {
        for (Algorithm algorithm : values()) {
            if (algorithm.family.equals(family)) {
                return algorithm;
            }
        }
        throw new IllegalArgumentException(family);
    }
}
