// Stand-in for the cqyc imview (TUIKit chat UI) library: IM never logs in, lets the app's code run.
package com.cqyc.imview;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/** Plays the default notification sound for a new chat message. */
public class MessageMusicUtils {
    private final Context context;

    public MessageMusicUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public void messageMusic(String userId) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
