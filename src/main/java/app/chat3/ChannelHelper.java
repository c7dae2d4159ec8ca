package app.chat3;

import app.common.AppConfig2;

/**
 * The distribution channel the build was made for (analytics).
 */
public class ChannelHelper {
    public static final ChannelHelper instance = new ChannelHelper();

    private ChannelHelper() {
    }

    public String getChannel() {
        return AppConfig2.channelName;
    }
}
