/*
 * A Serializable request that adds goodsNum and supGoodsId, both Strings with plain getters and
 * setters, to the fields inherited from BaseInfoRequest.
 */
package app.config2;

import com.syririx.common.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class GoodsInfoRequest extends BaseInfoRequest implements Serializable {

    private String goodsNum;
    private String supGoodsId;

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getSupGoodsId() {
        return supGoodsId;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setSupGoodsId(String supGoodsId) {
        this.supGoodsId = supGoodsId;
    }
}
