package com.mk.lang.data.bean;

/**
 * Envelope of every server answer: code 200 means success, message explains a failure, data holds
 * the result.
 */
public class HttpData<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
