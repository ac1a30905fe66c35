// Stand-in for the cqyc network library: its IM backend is not reachable here, lets the app's code run.
package com.cqyc.network.getid;

public interface OnGetMyInformation {
    String getId();

    String getToken();

    boolean isBuyer();

    String getSource();

    String getVersion();

    String getUId();

    String getAppId();
}
