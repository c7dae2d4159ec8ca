package app.camera2;

import config.App;
import report.ReportInfo;
import util.TimeFormat;

import java.util.Date;

public class ReportInfoFactory {

    public static ReportInfo createReportInfo() {
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.setTimeStamp(TimeFormat.formatDate(new Date(System
                .currentTimeMillis())));
        // These fields are read through a null reference typed App.Channel. Java resolves this by
        // the declared type, so it works only while both fields are static.
        reportInfo.setSystemId(((App.Channel) null).systemId);
        reportInfo.setChannelId(((App.Channel) null).channelId);
        reportInfo.setUserId(App.AppConfig2.userId);
        reportInfo.setProvinceCode(App.AppConfig2.provinceCode);
        reportInfo.setCityCode(App.AppConfig2.cityCode);

        return reportInfo;

    }

}
