/*
 * Plain Serializable bean for one leave request; LocalDataUtils keeps a JSON list of these under a
 * single key.
 */
package com.valnotra.boao.entity;

import java.io.Serializable;

/**
 * One leave request: its type, its day and the reason (remake).
 */
public class LeaveRecordBean implements Serializable {
    private String type;
    private String time;
    /**
     * Holds the free-text reason the user typed.
     */
    private String remake;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }
}
