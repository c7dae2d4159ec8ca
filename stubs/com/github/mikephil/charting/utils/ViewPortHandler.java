// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, JitPack only, not served by Maven Central).
package com.github.mikephil.charting.utils;

/** The chart's drawing area; the app only passes it on (to its own axis renderer). */
public class ViewPortHandler {
}
