package order.waitdetails;

import com.dorlarex.jiaanpei.ordermodule.ui.activity.WaitOrderDetailsActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class WaitOrderDetailsTask extends AroundClosure {

    public WaitOrderDetailsTask(Object[] state) {
        super(state);
    }

    /**
     * Reads the array held by the base class, not args. Index 0 must be a
     * WaitOrderDetailsActivity and index 1 a JoinPoint, or the casts throw.
     */
    @Override
    public Object run(Object[] args) throws Throwable {
        WaitOrderDetailsActivity.onReceiptAddressClicked((WaitOrderDetailsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
