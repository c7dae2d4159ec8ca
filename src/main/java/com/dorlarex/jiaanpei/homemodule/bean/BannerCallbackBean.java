package com.dorlarex.jiaanpei.homemodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the ad service for one ad position (home banners, study videos): code "200" when found.
 */
public class BannerCallbackBean implements Serializable {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One ad position with its ads.
     */
    public static class DataBean implements Serializable {
        private List<AdListBean> ad_list;

        public List<AdListBean> getAd_list() {
            return ad_list;
        }

        /**
         * One ad: picture address (data), title and where a tap leads (link).
         */
        public static class AdListBean implements Serializable {
            private String data;
            private String title;
            private LinkBean link;

            public String getData() {
                return data;
            }

            public String getTitle() {
                return title;
            }

            public LinkBean getLink() {
                return link;
            }

            public static class LinkBean implements Serializable {
                private String type;
                private String url;

                public String getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
