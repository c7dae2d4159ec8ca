package event;

import com.syririx.jiaanpei.model.bean.CarBrandBean;

/**
 * Posted when a brand is tapped in the car picker; carries the brand.
 */
public class BrandSelectEvent {
    private final CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brand;

    public BrandSelectEvent(CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brand) {
        this.brand = brand;
    }

    public CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean getBrand() {
        return brand;
    }
}
