// Stand-in for the 3-D Secure SDK's algorithm base (the SDK is not served here): each JOSE
// algorithm (key agreement, content encryption, signature) tells its registered name.
package app.algorithm;

public abstract class Algorithm {
    public abstract String getAlgorithm();
}
