package com.syririx.marqueeview;

/**
 * An item a MarqueeView can show: the line of text it shows for it.
 */
public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
