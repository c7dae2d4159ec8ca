package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;

/**
 * The page address for viewing/signing a contract.
 */
public class AgreementAccessToken implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
