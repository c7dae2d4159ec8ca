/*
 * Mutable price record for one part, holding a brandId, a guidePrice, six marketPrice variants and
 * its own oeId and searchOe. OcrPartInfo refers to it through partPrice. Unlike the other types
 * here, it does not extend BaseDTO.
 */
package com.jy.eval.bds.image.bean;

public class OcrPartPrice {
    private String brandId;
    /**
     * Prices are primitive doubles, so an unset price reads as 0.0 and looks the same as a real
     * zero. Binary floating point also means values such as 0.1 are not stored exactly.
     */
    private double guidePrice;
    /**
     * The six marketPrice fields are separate values, with no derived total or default, and
     * nothing here picks one over another.
     */
    private double marketPriceDb;
    private double marketPriceHb;
    private double marketPriceHd;
    private double marketPriceHn;
    private double marketPriceSh;
    private double marketPriceXb;
    private String oeId;
    private String searchOe;

    /**
     * The only constructor, so all prices start at 0.0 and all four strings at null.
     */
    public OcrPartPrice() {
    }

    public String getBrandId() {
        return brandId;
    }

    public double getGuidePrice() {
        return guidePrice;
    }

    public double getMarketPriceDb() {
        return marketPriceDb;
    }

    public double getMarketPriceHb() {
        return marketPriceHb;
    }

    public double getMarketPriceHd() {
        return marketPriceHd;
    }

    public double getMarketPriceHn() {
        return marketPriceHn;
    }

    public double getMarketPriceSh() {
        return marketPriceSh;
    }

    public double getMarketPriceXb() {
        return marketPriceXb;
    }

    public String getOeId() {
        return oeId;
    }

    public String getSearchOe() {
        return searchOe;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setGuidePrice(double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public void setMarketPriceDb(double marketPriceDb) {
        this.marketPriceDb = marketPriceDb;
    }

    public void setMarketPriceHb(double marketPriceHb) {
        this.marketPriceHb = marketPriceHb;
    }

    public void setMarketPriceHd(double marketPriceHd) {
        this.marketPriceHd = marketPriceHd;
    }

    public void setMarketPriceHn(double marketPriceHn) {
        this.marketPriceHn = marketPriceHn;
    }

    public void setMarketPriceSh(double marketPriceSh) {
        this.marketPriceSh = marketPriceSh;
    }

    public void setMarketPriceXb(double marketPriceXb) {
        this.marketPriceXb = marketPriceXb;
    }

    public void setOeId(String oeId) {
        this.oeId = oeId;
    }

    public void setSearchOe(String searchOe) {
        this.searchOe = searchOe;
    }
}
