// Stand-in for the 3-D Secure SDK's message extension (the SDK is not served here): the fields an
// extension adds to the challenge request it travels in.
package app.extension;

import app.header.JsonSource;

public interface Extension extends JsonSource {
}
