package com.jy.eval.corelib.view.indexBar.bean;

/**
 * An entry of an index-bar list: getTarget gives the text whose first letter is the entry's index
 * tag (A-Z, "#" for anything else).
 */
public abstract class BaseIndexPinyinBean {

    public abstract String getTarget();

    public String getBaseIndexTag() {
        String target = getTarget();
        if (target == null || target.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(target.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
