package order.waitdetails;

import com.dorlarex.jiaanpei.ordermodule.ui.activity.WaitOrderDetailsActivity;

import i30.c;

import o30.a;

public class WaitOrderDetailsTask extends a {

    public WaitOrderDetailsTask(Object[] objArr) {
        super(objArr);
    }

    /**
     * Reads the array held by the base class, not objArr. Index 0 must be a
     * WaitOrderDetailsActivity and index 1 a c, or the casts throw.
     */
    @Override
    public Object g(Object[] objArr) {
        Object[] objArr2 = a;
        WaitOrderDetailsActivity.onReceiptAddressClicked((WaitOrderDetailsActivity) objArr2[0], (c) objArr2[1]);
        return null;
    }
}
