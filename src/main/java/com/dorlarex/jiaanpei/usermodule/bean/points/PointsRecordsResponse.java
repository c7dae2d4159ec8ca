/*
 * Holds a paged points history as month groups of records plus a total count, and reshapes those
 * groups into an ordered map from month to records. getPointsRecordsLinkedHashMap reads the group
 * list, so setList must run before it for the map to contain anything, and the map follows the
 * order of the groups in that list.
 */
package com.dorlarex.jiaanpei.usermodule.bean.points;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PointsRecordsResponse{
    private int totalCount;
    private List<PointsRecordGroupBean> list;
    private LinkedHashMap<String, ArrayList<PointsRecordBean>> PointsRecordsLinkedHashMap;

    public List<PointsRecordGroupBean> getList() {
        return list;
    }

    /**
     * Returns the stored map when that field is non-null; otherwise it builds a fresh map on every
     * call without storing it, so repeated calls give distinct map objects. Example: groups {m1, 2
     * records}, {"", 1 record} and {m2, null list} yield a map holding only m1 with its 2 records.
     */
    public LinkedHashMap<String, ArrayList<PointsRecordBean>> getPointsRecordsLinkedHashMap() {
        LinkedHashMap<String, ArrayList<PointsRecordBean>> pointsRecordsMap = PointsRecordsLinkedHashMap;
        if (pointsRecordsMap == null) {
            pointsRecordsMap = new LinkedHashMap<>();
            if (list != null) {
                for (PointsRecordGroupBean monthGroup : list) {
                    // Groups with a null or empty month, or with a null record list, are skipped;
                    // a repeated month replaces the earlier entry's records but keeps its first
                    // position in iteration order.
                    if (!TextUtils.isEmpty(monthGroup.getMonth()) && monthGroup.getList() != null) {
                        ArrayList<PointsRecordBean> pointsRecordBeans = new ArrayList<>();
                        // Copies the group's list into a new ArrayList, so adding or removing
                        // records in a map value leaves the group's list unchanged, though the
                        // record objects themselves are shared.
                        pointsRecordBeans.addAll(monthGroup.getList());
                        pointsRecordsMap.put(monthGroup.getMonth(), pointsRecordBeans);
                    }
                }
            }
        }
        return pointsRecordsMap;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<PointsRecordGroupBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public class PointsRecordGroupBean {

        private String month;
        private List<PointsRecordBean> list;

        public List<PointsRecordBean> getList() {
            return list;
        }

        public String getMonth() {
            return month;
        }

        public void setList(List<PointsRecordBean> list) {
            this.list = list;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }

    public class PointsRecordBean {


        private String createTime;
        private int obtainCredit;
        private String channelName;
        private String channelNodeCode;
        private String channelNodeName;

        public String getChannelName() {
            return channelName;
        }

        public String getChannelNodeCode() {
            return channelNodeCode;
        }

        public String getChannelNodeName() {
            return channelNodeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getObtainCredit() {
            return obtainCredit;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelNodeCode(String channelNodeCode) {
            this.channelNodeCode = channelNodeCode;
        }

        public void setChannelNodeName(String channelNodeName) {
            this.channelNodeName = channelNodeName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setObtainCredit(int obtainCredit) {
            this.obtainCredit = obtainCredit;
        }
    }

}
