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
 * The vehicles a VIN resolved to, one page each (brand and model, and the fields the dialog marked
 * as differing among them, with this vehicle's values), for choosing one.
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
        StringBuilder differing = new StringBuilder();
        line(differing, vehicle.isIscarcolor(), "车身颜色", vehicle.getVehicleColor());
        line(differing, vehicle.isIscarmotor(), "变速器类型", vehicle.getGearboxType());
        line(differing, vehicle.isIssupplyoil(), "进气方式", vehicle.getSupplyOil());
        line(differing, vehicle.isIscaroil(), "燃料喷射", vehicle.getFuelJetType());
        line(differing, vehicle.isIscardrive(), "发动机型号", vehicle.getEngineModel());
        line(differing, vehicle.isIscargearbox(), "驱动方式", vehicle.getDrivenType());
        line(differing, vehicle.isIscarremark(), "备注", vehicle.getRemark());
        TextView differs = view.findViewById(R.id.differs);
        differs.setText(differing);
        differs.setVisibility(differing.length() == 0 ? View.GONE : View.VISIBLE);
        container.addView(view);
        return view;
    }

    private static void line(StringBuilder lines, boolean differs, String label, String value) {
        if (differs) {
            lines.append(lines.length() == 0 ? "" : "\n").append(label).append(": ").append(value == null ? "" : value);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
