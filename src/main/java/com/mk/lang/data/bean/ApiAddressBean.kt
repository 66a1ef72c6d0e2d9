/*
 * Holds a city and province pair as two non-null strings.
 */
package com.mk.lang.data.bean

data class ApiAddressBean(val city:String,val province:String)
