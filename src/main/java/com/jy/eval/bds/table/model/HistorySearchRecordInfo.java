package com.jy.eval.bds.table.model;

import java.io.Serializable;

/**
 * A licence-plate search of the task query screen (table HISTORY_SEARCH_RECORD_INFO).
 */
public class HistorySearchRecordInfo implements Serializable {

    private Long id;
    private String handlerCode;
    private String handlerName;
    private String searchType;
    private String keyWord;
    private String operatingTime;

    public HistorySearchRecordInfo(Long id, String handlerCode, String handlerName, String searchType, String keyWord, String operatingTime) {
        this.id = id;
        this.handlerCode = handlerCode;
        this.handlerName = handlerName;
        this.searchType = searchType;
        this.keyWord = keyWord;
        this.operatingTime = operatingTime;
    }

    public HistorySearchRecordInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(String operatingTime) {
        this.operatingTime = operatingTime;
    }
}
