package com.valnotra.boao.base;

public class Constant {
    /**
     * Request endpoints kept as full URLs with the query already built.
     */
    public static final String url = server("http://mockapi.example:8090/appactivities/getAppActivityByAppIdAndName?appId=YOUR_APP_ID&name=应用宝");
    public static final String urlMock = server("https://console-mock.apipost.cn/app/mock/project/YOUR_PROJECT_ID/getApp/dafa_yyb");
    /**
     * Reverse geocoding; %s takes the location as "longitude,latitude".
     */
    public static final String urlRegeo = server("https://restapi.amap.com/v3/geocode/regeo?location=%s&key=YOUR_AMAP_KEY");

    /**
     * When the Java system property boao.server is set (e.g. http://127.0.0.1:8090), it replaces
     * the address's scheme, host and port.
     */
    private static String server(String address) {
        String server = System.getProperty("boao.server");
        return server == null ? address : server + address.replaceFirst("^[a-z]+://[^/]+", "");
    }

}
