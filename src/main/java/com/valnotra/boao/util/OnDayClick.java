package com.valnotra.boao.util;

/**
 * A tapped calendar day: status -1 for a past day, 0 for today; dateString is "yyyy-MM-dd".
 */
public interface OnDayClick {
    void dayClick(int status, String dateString);
}
