package com.calnolin.sandals.ui.adapters.viewpager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager adapter that remembers the fragment currently live at each position, so callers can reach
 * a page's fragment without asking the FragmentManager.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    // Sparse array to keep track of registered fragments in memory
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(FragmentManager fm) {
        // With this behavior only the current page's fragment is resumed; the other pages stay at
        // STARTED.
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    // Register the fragment when the item is instantiated
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    // Unregister when the item is inactive
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped before the superclass removes the fragment, so a later lookup for this position
        // instantiates again instead of returning the destroyed one.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    // Returns the fragment for the position, instantiating it if it is not registered yet
    public Fragment getRegisteredFragment(ViewGroup container, int position) {
        Fragment fragment = registeredFragments.get(position);
        if (fragment != null){
            return fragment;
        } else {
            // Goes through this class's instantiateItem, so the new fragment is registered as
            // well.
            return (Fragment) instantiateItem(container, position);
        }
    }
}
