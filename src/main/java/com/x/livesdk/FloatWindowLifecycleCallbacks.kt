package com.x.livesdk

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.tencent.live2.impl.V2TXLivePlayerImpl
import kotlin.jvm.internal.Ref
import session.UserSession

/** Stops the float window player when an activity pauses and restarts it on resume. */
class FloatWindowLifecycleCallbacks(
    private val floatWindowLivePlayer: Ref.ObjectRef<V2TXLivePlayerImpl>,
    private val fragment: RoomFragment
): Utils.ActivityLifecycleCallbacks() {
    override fun onActivityResumed(activity: Activity) {
        // Playback resumes only when the session allows it; otherwise the player stays stopped
        // from the last pause.
        if (UserSession.getInstance().isPlaybackAllowed()) {
            // The player and room URL are read at resume time, so a replaced Ref element or
            // changed room is picked up.
            floatWindowLivePlayer.element.startLivePlay(fragment.binding.room?.liveUrl)
        }
    }
    override fun onActivityPaused(activity: Activity) {
        // Stops on every pause, whatever the activity and permission.
        floatWindowLivePlayer.element.stopPlay()
    }
}
