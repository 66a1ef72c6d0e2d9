/*
 * Carries the result of a one-click login: a token string, a LoginBean.LoginToken and the isReg
 * flag, each with a plain getter and setter. The field is named isReg, while its accessors are
 * isReg and setReg.
 */
package com.mk.lang.data.bean;

public class OneClickLoginBean {

    private String rongcloudToken;
    private LoginBean.LoginToken loginToken;
    private boolean isReg;

    public String getRongcloudToken() {
        return rongcloudToken;
    }

    public void setRongcloudToken(String rongcloudToken) {
        this.rongcloudToken = rongcloudToken;
    }

    public LoginBean.LoginToken getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(LoginBean.LoginToken loginToken) {
        this.loginToken = loginToken;
    }

    public boolean isReg() {
        return isReg;
    }

    public void setReg(boolean reg) {
        isReg = reg;
    }

}
