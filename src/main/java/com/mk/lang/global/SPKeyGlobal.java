/*
 * The name of the shared-preferences file and the keys used for user info, agreement state and a
 * Base64 public key.
 */
package com.mk.lang.global;

public class SPKeyGlobal {
    //sp名字
    public static final String SP_NAME = "sp_name_lang";

    //个人信息
    public static final String SP_USER_INFO = "sp_user_info";

    public static final String SP_USER_AGREEMENT = "sp_user_agreement";

    //秘钥
    public static final String BASE_64_PUBLIC_KEY_SERVICE = "base64PublicKeyService";
}
