/*
 * Picks a token URL and a connect URL by environment name, once, in the constructor, and exposes
 * them through two getters.
 */
package storage;

public class ServerConfig {

    String stage133TokenUrl = "https://www.stage133.example/v1/oauth2/token";
    String stage133ConnectUrl = "https://www.stage133.example/connect";

    String stageT24TokenUrl = "https://api.test24.example/v1/oauth2/token";
    String stageT24ConnectUrl = "https://api.test24.example/connect";

    String liveTokenUrl = "https://api.paypal.com/v1/oauth2/token";
    String liveConnectUrl = "https://www.paypal.com/connect";

    String mockTokenUrl = "https://mock-server.example/v1/oauth2/token";
    String mockSignInUrl = "https://www.paypal.com/signin/authorize";


    String sandboxTokenUrl = "https://www.sandbox.paypal.com/v1/oauth2/token";
    String sandboxConnectUrl = "https://www.sandbox.paypal.com/connect";

    private String selectedTokenUrl;
    private String selectedConnectUrl;


    /**
     * Case order does not affect matching. Stage133, StageT24 and Mock each select their own pair,
     * Unknown and Sandbox share the sandbox pair, and any other name falls to default and gets the
     * live pair. A null name throws NullPointerException from the string switch.
     */
    public ServerConfig(String name) {
        switch (name) {
            case "Stage133":
                selectedTokenUrl = stage133TokenUrl;
                selectedConnectUrl = stage133ConnectUrl;
                break;
            case "StageT24":
                selectedTokenUrl = stageT24TokenUrl;
                selectedConnectUrl = stageT24ConnectUrl;
                break;
            default:
                selectedTokenUrl = liveTokenUrl;
                selectedConnectUrl = liveConnectUrl;
                break;
            // Mock pairs the mock token URL with mockSignInUrl rather than with a connect URL.
            case "Mock":
                selectedTokenUrl = mockTokenUrl;
                selectedConnectUrl = mockSignInUrl;
                break;
            case "Unknown":
            case "Sandbox":
                 selectedTokenUrl = sandboxTokenUrl;
                 selectedConnectUrl = sandboxConnectUrl;
                 break;
        }
    }

    public String getConnectUrl() {
        return selectedConnectUrl;
    }

    public String getTokenUrl() {
        return selectedTokenUrl;
    }
}
