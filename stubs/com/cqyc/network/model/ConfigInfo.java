// Stand-in for the cqyc network library: its IM backend is not reachable here, lets the app's code run.
package com.cqyc.network.model;

public class ConfigInfo {
    private int newMessageSound;

    public int getNewMessageSound() {
        return newMessageSound;
    }

    public void setNewMessageSound(int newMessageSound) {
        this.newMessageSound = newMessageSound;
    }
}
