// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator 1.7.0, JitPack only, not served by Maven Central).
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it is told about the pager's scrolling. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
