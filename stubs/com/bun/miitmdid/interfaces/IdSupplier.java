// Stand-in for the MSA OAID SDK: reports the device unsupported, lets the app's code run.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
