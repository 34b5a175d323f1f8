package com.valnotra.boao.entity;

/**
 * One day's check-in times, AM and PM; a slot with no check-in is null.
 */
public class DaKaBean {
    private String timeAM;
    private String timePM;

    public String getTimeAM() {
        return timeAM;
    }

    public void setTimeAM(String timeAM) {
        this.timeAM = timeAM;
    }

    public String getTimePM() {
        return timePM;
    }

    public void setTimePM(String timePM) {
        this.timePM = timePM;
    }
}
