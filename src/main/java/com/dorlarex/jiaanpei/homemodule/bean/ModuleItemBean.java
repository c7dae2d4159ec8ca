package com.dorlarex.jiaanpei.homemodule.bean;

/**
 * A tile of the home function area: its id (what a tap does), name, badge count and icon.
 */
public class ModuleItemBean {
    private int id;
    private String name;
    private long count;
    private int iconRes;

    public ModuleItemBean(int id, String name, long count, int iconRes) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCount() {
        return count;
    }

    public int getIconRes() {
        return iconRes;
    }
}
