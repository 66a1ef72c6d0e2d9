/*
 * Declares an empty class that holds no fields and defines no methods of its own.
 */
package com.mk.lang.data.bean;

public class UserInfoBean {
}
