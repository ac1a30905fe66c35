// Stand-in for the cqyc network library: its IM backend is not reachable here, lets the app's code run.
package com.cqyc.network.getid;

import com.cqyc.network.model.ConfigInfo;

public final class GetMyInformationBox {
    public static final GetMyInformationBox INSTANCE = new GetMyInformationBox();
    private OnGetMyInformation information;
    private ConfigInfo configInfo;

    private GetMyInformationBox() {
    }

    public void addInterface(OnGetMyInformation information) {
        this.information = information;
    }

    public OnGetMyInformation getInterface() {
        return information;
    }

    public ConfigInfo getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(ConfigInfo configInfo) {
        this.configInfo = configInfo;
    }
}
