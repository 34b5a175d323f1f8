package com.valnotra.boao.entity;

/**
 * A calendar cell: its day as "yyyy-MM-dd", or "" for a blank cell, and whether it is selected.
 */
public class CalendarDaysBean {
    private final String value;
    private boolean check;

    public CalendarDaysBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
