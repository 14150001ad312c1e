// Stand-in for the signing library's signing context that app/signing/MacSigner uses (no registry
// serves it): the algorithm a signer works with.
package crypto;

public class SigningContext {
    private Algorithm algorithm;

    public void setAlgorithm(Algorithm algorithm) {
        this.algorithm = algorithm;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }
}
