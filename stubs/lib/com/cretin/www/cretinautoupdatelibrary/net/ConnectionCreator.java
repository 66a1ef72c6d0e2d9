// Stand-in for CretinAutoUpdate's download-connection creator: opens the stream of an apk url.
package com.cretin.www.cretinautoupdatelibrary.net;

import java.io.IOException;
import java.io.InputStream;

public interface ConnectionCreator {
    InputStream open(String url) throws IOException;
}
