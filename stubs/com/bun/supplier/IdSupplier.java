// Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor AAR, no Maven artifact). No device-id service
// exists in this build: InitSdk answers "manufacturer not supported" and never calls OnSupport.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
