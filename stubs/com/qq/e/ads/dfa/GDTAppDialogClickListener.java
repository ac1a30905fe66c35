// Stand-in for the GDT ad SDK: plain, lets the app's code run.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
