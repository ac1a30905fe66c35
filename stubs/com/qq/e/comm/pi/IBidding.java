// Stand-in for the GDT ad SDK: plain, lets the app's code run.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    int getECPM();

    void sendWinNotification(Map<String, Object> map);

    void sendLossNotification(Map<String, Object> map);
}
