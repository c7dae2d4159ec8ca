/*
 * Serializable holder of six report strings. They are written through setters only, no getters are
 * defined, and every field stays null until it is set.
 */
package report;

import java.io.Serializable;

/**
 * 识别记录的上报信息：时间、调用系统与渠道、用户及所在省市（ReportInfoFactory 按当前配置填写）。
 */
public class ReportInfo implements Serializable {
    /**
     * Declared explicitly, so serialized forms do not rely on the computed default, which changes
     * whenever the class's members change.
     */
    private static final long serialVersionUID = 1L;
    private String timeStamp;
    private String systemId;
    private String channelId;
    private String userId;
    private String provinceCode;
    private String cityCode;

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
