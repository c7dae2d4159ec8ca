// Stand-in for EaseUI (com.hyphenate.easeui, Easemob's UI source module; no Maven artifact): the members the app calls.
package com.hyphenate.easeui.model;

import java.util.ArrayList;
import java.util.List;

/** Keeps the groups with an unread message that @-mentions the user (none arrive without an IM session). */
public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();
    private final List<String> atMeGroupList = new ArrayList<>();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public synchronized List<String> getAtMeGroups() {
        return new ArrayList<>(atMeGroupList);
    }
}
