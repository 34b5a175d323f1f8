/*
 * Event payload pairing an int code with optional typed data, handled by the base classes'
 * onEvent.
 */
package com.valnotra.boao.base;

import java.io.Serializable;

public class BaseEventBean<T> implements Serializable {
    public int code;
    public T data;

    public BaseEventBean(int code) {
        this.code = code;
    }

    public BaseEventBean(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
