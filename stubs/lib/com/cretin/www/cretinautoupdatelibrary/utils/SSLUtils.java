// Stand-in for CretinAutoUpdate's SSLUtils: the platform's default (fully verifying) socket factory.
package com.cretin.www.cretinautoupdatelibrary.utils;

import javax.net.ssl.SSLSocketFactory;

public final class SSLUtils {
    private SSLUtils() {}

    public static SSLSocketFactory createSSLSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
