// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator 1.7.0, JitPack only, not served by Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where a title sits in the navigator (left/top/right/bottom, in pixels). */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }
}
