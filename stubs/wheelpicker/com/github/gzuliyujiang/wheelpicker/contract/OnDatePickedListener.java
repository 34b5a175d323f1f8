// Stand-in for the WheelPicker library (not served by the registries here): the listener of a
// picked date.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    /**
     * month runs from 1 to 12.
     */
    void onDatePicked(int year, int month, int day);
}
