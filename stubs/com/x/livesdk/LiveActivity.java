// Stand-in for the x live SDK: plays no stream, lets the app's code run.
package com.x.livesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

/** A live room that shows a plain placeholder instead of the stream. */
public class LiveActivity extends Activity {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_LIVE_NUMBER = "live_number";
    public static final String EXTRA_FLOAT = "float";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.DKGRAY);
        setContentView(root);
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String liveNumber, boolean floatWindow) {
            Intent intent = new Intent(context, LiveActivity.class);
            intent.putExtra(EXTRA_LIVE_NUMBER, liveNumber);
            intent.putExtra(EXTRA_FLOAT, floatWindow);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
