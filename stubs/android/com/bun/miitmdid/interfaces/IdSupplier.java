// Stand-in for the MSA OAID SDK (com.bun.miitmdid): supplies the device's OAID.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
