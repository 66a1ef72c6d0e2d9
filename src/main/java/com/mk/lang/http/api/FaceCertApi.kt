/*
 * Describes a certification request whose endpoint depends on the constructor used. The image key
 * form, or a blank realName, selects avatar-cert, while a non-empty realName with an ID card
 * selects id-card-cert.
 */
package com.mk.lang.http.api

import com.hjq.http.config.IRequestApi

class FaceCertApi : IRequestApi {

    override fun getApi(): String {
        return if (realName.isNullOrEmpty()) "/accounts/avatar-cert" else "/accounts/id-card-cert"
    }

    private var imageKey: String? = null

    private var realName: String? = null

    private var idCard: String? = null

    constructor(imageKey: String) {
        this.imageKey = imageKey
    }

    constructor(realName: String, idCard: String) {
        this.realName = realName
        this.idCard = idCard
    }



}
