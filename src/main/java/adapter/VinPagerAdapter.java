package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.syririx.common.R;
import com.syririx.common.bean.VinBean;

import java.util.List;

/**
 * The vehicles a VIN resolved to, one page each (brand and model), for choosing one.
 */
public class VinPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<VinBean.VehicleBean> vehicles;

    public VinPagerAdapter(Context context, List<VinBean.VehicleBean> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    @Override
    public int getCount() {
        return vehicles == null ? 0 : vehicles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_selectvin_item, container, false);
        VinBean.VehicleBean vehicle = vehicles.get(position);
        ((TextView) view.findViewById(R.id.name)).setText(vehicle.getBrandName());
        ((TextView) view.findViewById(R.id.detail)).setText(vehicle.getVehicleName());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
