/*
 * Wraps a list of protocol entries, each a ProtocolBean.Protocol holding an id, a type code and a
 * URL as strings, all passed through unchanged by getters and setters.
 */
package com.syririx.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用车协议bean
 */
public class ProtocolBean implements Serializable {

    private List<Protocol> protocolList;

    public List<Protocol> getProtocolList() {
        return protocolList;
    }

    public void setProtocolList(List<Protocol> protocolList) {
        this.protocolList = protocolList;
    }

    /**
     * Static nested, so a Protocol can be created and serialized without any ProtocolBean;
     * LoginResponse keeps its own list of this type.
     */
    public static class Protocol implements Serializable {
        // 协议Id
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
