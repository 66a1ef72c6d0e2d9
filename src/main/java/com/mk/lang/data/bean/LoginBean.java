package com.mk.lang.data.bean;

/**
 * Login result kept inside the stored account: isReg is true until registration is submitted.
 */
public class LoginBean {

    private boolean isReg;
    private String rongcloudToken;
    private LoginToken loginToken;

    public boolean isReg() {
        return isReg;
    }

    public void setReg(boolean reg) {
        isReg = reg;
    }

    public String getRongcloudToken() {
        return rongcloudToken;
    }

    public void setRongcloudToken(String rongcloudToken) {
        this.rongcloudToken = rongcloudToken;
    }

    public LoginToken getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(LoginToken loginToken) {
        this.loginToken = loginToken;
    }

    /**
     * accessToken is sent as the Bearer header of every request.
     */
    public static class LoginToken {

        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
