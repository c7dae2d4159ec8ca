package app.camera2;

import app.App;
import report.ReportInfo;
import util.TimeFormat;

import java.util.Date;

public class ReportInfoFactory {

    public static ReportInfo createReportInfo() {
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.setTimeStamp(TimeFormat.formatDate(new Date(System
                .currentTimeMillis())));
        // These fields are read through a null reference typed App.ChannelConfig. Java resolves this by
        // the declared type, so it works only while both fields are static.
        reportInfo.setSystemId(((App.ChannelConfig) null).systemId);
        reportInfo.setChannelId(((App.ChannelConfig) null).channelId);
        reportInfo.setUserId(App.config.userId);
        reportInfo.setProvinceCode(App.config.provinceCode);
        reportInfo.setCityCode(App.config.cityCode);

        return reportInfo;

    }

}
