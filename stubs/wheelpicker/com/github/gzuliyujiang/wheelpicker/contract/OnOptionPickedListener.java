// Stand-in for the WheelPicker library (not served by the registries here): the listener of a
// picked option.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
