/*
 * Serializable holder for month, page number, page size and year, the same four values that
 * QueryRechargeRecordApi carries.
 */
package com.mk.lang.data.bean;

import java.io.Serializable;

public class RequestBean implements Serializable {
    public int month;
    public int pageNumber;
    public int pageSize;
    public int year;

}
