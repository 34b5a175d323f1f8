package com.valnotra.boao.entity;

/**
 * The remote switch's answer: when openFlag is true the app hands url to the browser.
 */
public class LeanYgBean {
    private boolean openFlag;
    private String url;

    public boolean getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
