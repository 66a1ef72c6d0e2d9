// Stand-in for CretinAutoUpdate's RootActivity: the base of a custom update page, which supplies its download
// listener.
package com.cretin.www.cretinautoupdatelibrary.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;

public abstract class RootActivity extends AppCompatActivity {
    public abstract AppDownloadListener obtainDownloadListener();
}
