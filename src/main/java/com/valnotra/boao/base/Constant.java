package com.valnotra.boao.base;

public class Constant {
    /**
     * Request endpoints kept as full URLs with the query already built.
     */
    public static final String url = "http://mockapi.example:8090/appactivities/getAppActivityByAppIdAndName?appId=YOUR_APP_ID&name=应用宝";
    public static final String urlMock = "https://console-mock.apipost.cn/app/mock/project/YOUR_PROJECT_ID/getApp/dafa_yyb";

}
