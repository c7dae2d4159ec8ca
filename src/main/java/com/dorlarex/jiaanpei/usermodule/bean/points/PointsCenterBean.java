/*
 * Carries one user's points-center data: today's sign-in value, a continuity day count, current
 * and soon-expiring credit, a list of task entries and a list of daily sign-in records. The lists
 * hold instances of the two nested classes, and all fields move only through the getters and
 * setters. Both the bean and each daily record turn an int sign-in value into a boolean by
 * comparing it with 1.
 */
package com.dorlarex.jiaanpei.usermodule.bean.points;

import java.util.List;

public class PointsCenterBean {


    private long userId;
    /**
     * isSignIn treats only the value 1 as signed in; 0, the default, and every other value read as
     * not signed in.
     */
    private int currentdaySignIn;
    private int continuityDays;
    private int userCredit;
    private int willExpireCredit;
    /**
     * Both lists stay null until set, and the getters hand back the stored list itself, so callers
     * must null-check it and any edits they make reach this bean.
     */
    private List<PointsTask> channelNodeList;
    private List<DailySignInRecord> dataList;

    public boolean isSignIn() {
        return currentdaySignIn == 1;
    }

    public List<PointsTask> getChannelNodeList() {
        return channelNodeList;
    }

    public int getContinuityDays() {
        return continuityDays;
    }

    public int getCurrentdaySignIn() {
        return currentdaySignIn;
    }

    public List<DailySignInRecord> getDataList() {
        return dataList;
    }

    public int getUserCredit() {
        return userCredit;
    }

    public long getUserId() {
        return userId;
    }

    public int getWillExpireCredit() {
        return willExpireCredit;
    }

    public void setChannelNodeList(List<PointsTask> channelNodeList) {
        this.channelNodeList = channelNodeList;
    }

    public void setContinuityDays(int continuityDays) {
        this.continuityDays = continuityDays;
    }

    public void setCurrentdaySignIn(int currentdaySignIn) {
        this.currentdaySignIn = currentdaySignIn;
    }

    public void setDataList(List<DailySignInRecord> dataList) {
        this.dataList = dataList;
    }

    public void setUserCredit(int userCredit) {
        this.userCredit = userCredit;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWillExpireCredit(int willExpireCredit) {
        this.willExpireCredit = willExpireCredit;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing PointsCenterBean
     * instance; it only stores task fields through its accessors.
     */
    public class PointsTask {

        private String channelNodeCode;
        private String channelNodeName;
        private int onceObtainCredit;
        private int enabledToplimit;
        private int creditToplimit;
        private int obtainFrequency;

        public String getChannelNodeCode() {
            return channelNodeCode;
        }

        public String getChannelNodeName() {
            return channelNodeName;
        }

        public int getCreditToplimit() {
            return creditToplimit;
        }

        public int getEnabledToplimit() {
            return enabledToplimit;
        }

        public int getObtainFrequency() {
            return obtainFrequency;
        }

        public int getOnceObtainCredit() {
            return onceObtainCredit;
        }

        public void setChannelNodeCode(String channelNodeCode) {
            this.channelNodeCode = channelNodeCode;
        }

        public void setChannelNodeName(String channelNodeName) {
            this.channelNodeName = channelNodeName;
        }

        public void setCreditToplimit(int creditToplimit) {
            this.creditToplimit = creditToplimit;
        }

        public void setEnabledToplimit(int enabledToplimit) {
            this.enabledToplimit = enabledToplimit;
        }

        public void setObtainFrequency(int obtainFrequency) {
            this.obtainFrequency = obtainFrequency;
        }

        public void setOnceObtainCredit(int onceObtainCredit) {
            this.onceObtainCredit = onceObtainCredit;
        }
    }

    /**
     * Also a non-static inner class; its isSignIn is computed from signIn on each call, so signIn
     * 1 gives true and 0 gives false.
     */
    public class DailySignInRecord {

        private String createTime;
        private int signIn;
        private boolean isSignIn;

        public String getCreateTime() {
            return createTime;
        }

        public int getSignIn() {
            return signIn;
        }

        public boolean isSignIn() {
            return signIn == 1;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setSignIn(int signIn) {
            this.signIn = signIn;
        }
    }

}
