/*
 * Holds an ordered list of fragments for a pager, and count, item and title all read that list by
 * position. Callers chain addFragment or addFragmentWithArgs on the returned adapter. An owner is
 * bound and arguments are set only when they are non-null.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.fragment.CoreFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    public FragmentTabAdapter addFragment(CoreActivity coreOwner, CoreFragment fragment) {
        return addFragmentWithArgs(coreOwner,fragment,null);
    }

    public FragmentTabAdapter addFragmentWithArgs(CoreActivity coreOwnerm, CoreFragment fragment, Bundle args) {
        // Fragments that are already added are skipped entirely, so their owner and arguments are
        // left untouched and the list does not grow.
        if(!fragment.isAdded()) {
            fragments.add(fragment);
            if (coreOwnerm!=null){
                fragment.bindOwner(coreOwnerm);
            }
            if (args!=null){
                fragment.setArguments(args);
            }
        }
        return this;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the fragment's own tag, so a fragment without a tag gives a null title.
        return fragments.get(position).getTag();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
