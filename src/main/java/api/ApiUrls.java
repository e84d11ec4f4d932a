/*
 * Builds the server's endpoint URLs from one host setting. host() reads the "imlive.host" system
 * property on every call, app() joins that host, "/app/" and an endpoint name, and each public
 * method returns app() for one fixed name. Nothing is cached, so changing the property later
 * changes every URL built after that.
 */
package api;

/**
 * The server's endpoints. The host is a setting: the system property "imlive.host".
 */
public class ApiUrls {

    public static String host() {
        // When the property is not set, the built-in default is used. With the property set to a
        // host H, commentListUrl() returns H + "/app/commentList".
        return System.getProperty("imlive.host", "http://localhost:8080");
    }

    private static String app(String name) {
        // The host is used exactly as given, so a host that ends in "/" produces a double slash
        // before "app".
        return host() + "/app/" + name;
    }

    public static String saveFollowUrl() { return app("saveFollow"); }

    public static String commentListUrl() { return app("commentList"); }

    public static String deleteCommentUrl() { return app("deleteComment"); }

    public static String postCommentUrl() { return app("postComment"); }

    public static String addHeartUrl() { return app("addHeart"); }

    public static String reportUserUrl() { return app("reportUser"); }

    public static String blockUserUrl() { return app("blockUser"); }

    public static String cancelFollowUrl() { return app("cancelFollow"); }

    public static String getChargeSetupUrl() { return app("getChargeSetup"); }

    public static String getChargeOptionsUrl() { return app("getChargeOptions"); }

    public static String getUserCenterUrl() { return app("getUserCenter"); }

    public static String getVerifyStatusUrl() { return app("getVerifyStatus"); }

    public static String updateChargeSetupUrl() { return app("updateChargeSetup"); }

    public static String getRedPacketCountUrl() { return app("getRedPacketCount"); }

    public static String receiveRedPacketUrl() { return app("receiveRedPacket"); }

    public static String setChatSwitchUrl() { return app("setChatSwitch"); }

    public static String getAppConfigUrl() { return app("getAppConfig"); }

    public static String grabChatList() { return app("grabChatList"); }

    public static String costList() { return app("costList"); }

    public static String publishDemand() { return app("publishDemand"); }

    public static String grabDemand() { return app("grabDemand"); }
}
