/*
 * Mutable holder with a default constructor: the sender fills the brand fields and keyword through
 * setters, and each getter returns its own field, null when unset.
 */
package event;

/**
 * Posted by the car picker to the brand list: the brand to start from (and a search keyword).
 */
public class BrandInitEvent {
    private String brandCode;
    private String brandId;
    private String brandName;
    private String brandNo;
    /**
     * keyword is independent of the brand fields, so an event can carry a keyword with no brand,
     * or a brand with no keyword.
     */
    private String keyword;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
