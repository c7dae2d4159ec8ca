package event;

import com.syririx.common.bean.JcCoreCodeVo;

/**
 * The claim channel (insurer code) chosen for an inquiry.
 */
public class ChannelSelectEvent {
    private final JcCoreCodeVo channel;

    public ChannelSelectEvent(JcCoreCodeVo channel) {
        this.channel = channel;
    }

    public JcCoreCodeVo getChannel() {
        return channel;
    }
}
