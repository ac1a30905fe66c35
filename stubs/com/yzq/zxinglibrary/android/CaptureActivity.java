// Stand-in for yzq zxinglibrary: there is no camera here, so the scanner closes with no result.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

/** The scan screen: with no camera to read from it ends at once as cancelled. */
public class CaptureActivity extends Activity {
    public static final String EXTRA_CONFIG = "zxingConfig";
    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
