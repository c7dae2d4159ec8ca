/*
 * Supplies invoice pages to a ViewPager with custom tab views. Titles and fragments are parallel
 * lists read by the same position, and the page count comes from titles, so fragments needs at
 * least as many entries.
 */
package app.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlarex.jiaanpei.usermodule.R;

import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

public class InvoicePagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;
    private Context context;

    public InvoicePagerAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
        this.context = context;
    }

    public View getTabView(int position) {
        // Each call inflates a fresh tab view showing the title at that position; the null root
        // leaves the layout's root parameters unapplied.
        View tab = LayoutInflater.from(context).inflate(R.layout.usermodule_item_tab_layout, null);
        TextView tv = (TextView) tab.findViewById(R.id.tv_tab_title);
        tv.setText(titles.get(position));
        return tab;
    }


    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }




    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
