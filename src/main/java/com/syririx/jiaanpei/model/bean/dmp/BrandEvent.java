/*
 * Wraps one BrandResponse.Brands.BrandInfos record in a holder object, so a single brand can be
 * passed around whole and swapped later through the setter.
 */
package com.syririx.jiaanpei.model.bean.dmp;

public class BrandEvent {
    private BrandResponse.Brands.BrandInfos responseBrandInfoBean;

    public BrandEvent(BrandResponse.Brands.BrandInfos responseBrandInfoBean) {
        this.responseBrandInfoBean = responseBrandInfoBean;
    }

    public BrandResponse.Brands.BrandInfos getResponseBrandInfoBean() {
        return responseBrandInfoBean;
    }

    public void setResponseBrandInfoBean(BrandResponse.Brands.BrandInfos responseBrandInfoBean) {
        this.responseBrandInfoBean = responseBrandInfoBean;
    }
}
