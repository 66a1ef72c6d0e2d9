// Stand-in for CretinAutoUpdate's RootActivity (a small working replacement): the update page, showing the
// offered version and its log, an update button that downloads the apk, and a close button unless the update is
// forced. The subclass supplies the download listener.
package com.cretin.www.cretinautoupdatelibrary.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;

public abstract class RootActivity extends AppCompatActivity {
    public abstract AppDownloadListener obtainDownloadListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadInfo info = (DownloadInfo) getIntent().getSerializableExtra(AppUpdateUtils.EXTRA_INFO);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        TextView version = new TextView(this);
        version.setText("发现新版本 " + info.getProdVersionName());
        page.addView(version);
        TextView log = new TextView(this);
        log.setText(info.getUpdateLog());
        page.addView(log);
        Button update = new Button(this);
        update.setText("立即更新");
        update.setOnClickListener(v -> AppUpdateUtils.getInstance().download(info, obtainDownloadListener()));
        page.addView(update);
        if (!info.isForceUpdate()) {
            Button close = new Button(this);
            close.setText("关闭");
            close.setOnClickListener(v -> finish());
            page.addView(close);
        }
        setContentView(page);
    }
}
