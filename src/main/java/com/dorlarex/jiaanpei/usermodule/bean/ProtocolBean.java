/*
 * Wraps a list of Protocol entries, each carrying an id, a type and a URL as strings. All of it is
 * Serializable and filled through plain setters.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;
import java.util.List;

public class ProtocolBean implements Serializable {

    private List<Protocol> protocolList;

    /**
     * Returns the stored list itself, which is null until set, so callers must check for null
     * before iterating it.
     */
    public List<Protocol> getProtocolList() {
        return protocolList;
    }

    public void setProtocolList(List<Protocol> protocolList) {
        this.protocolList = protocolList;
    }

    /**
     * Static, so a Protocol can be created on its own. protocolUrl is kept as a raw string and
     * never validated here.
     */
    public static class Protocol implements Serializable {
        private String protocolId;
        private String protocolType;
        private String protocolUrl;

        public String getProtocolId() {
            return protocolId;
        }

        public String getProtocolType() {
            return protocolType;
        }

        public String getProtocolUrl() {
            return protocolUrl;
        }

        public void setProtocolId(String protocolId) {
            this.protocolId = protocolId;
        }

        public void setProtocolType(String protocolType) {
            this.protocolType = protocolType;
        }

        public void setProtocolUrl(String protocolUrl) {
            this.protocolUrl = protocolUrl;
        }
    }
}
