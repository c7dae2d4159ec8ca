package order.waitdetails;

import com.dorlarex.jiaanpei.ordermodule.ui.activity.WaitOrderDetailsActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class WaitOrderDetailsTask extends AroundClosure {

    public WaitOrderDetailsTask(Object[] objArr) {
        super(objArr);
    }

    /**
     * Reads the array held by the base class, not objArr. Index 0 must be a
     * WaitOrderDetailsActivity and index 1 a JoinPoint, or the casts throw.
     */
    @Override
    public Object run(Object[] objArr) throws Throwable {
        Object[] objArr2 = state;
        WaitOrderDetailsActivity.onReceiptAddressClicked((WaitOrderDetailsActivity) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
