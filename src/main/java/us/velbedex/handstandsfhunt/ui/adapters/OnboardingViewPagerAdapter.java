/*
 * Keeps an ordered list of onboarding fragments for a ViewPager and forwards next, back, help,
 * view-click and return events to the fragment at a page. Holder collects fragments fluently, and
 * set() builds the adapter on that same list. addFragment and removeFragment change only the end
 * of the list, reattach the adapter, and then jump to the last page. The boolean notify methods
 * return the fragment's own answer, or false if getItem yields null.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import us.velbedex.handstandsfhunt.ui.fragments.newonboarding.BaseOnboardingFragment;

/**
 * Adapter for our onboarding viewpager fragments.
 */
public class OnboardingViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The constructor replaces this list with the one it is given, and keeps that list itself
     * rather than a copy.
     */
    private List<BaseOnboardingFragment> fragments = new ArrayList<>();

    private FragmentManager fm;

    public static class Holder {

        private final List<BaseOnboardingFragment> fragments = new ArrayList<>();

        private FragmentManager manager;

        public Holder(FragmentManager manager) {
            this.manager = manager;
        }

        public Holder add(BaseOnboardingFragment fragment) {
            fragments.add(fragment);
            return this;
        }

        public OnboardingViewPagerAdapter set() {
            return new OnboardingViewPagerAdapter(manager, fragments);
        }
    }

    public OnboardingViewPagerAdapter(FragmentManager fm, List<BaseOnboardingFragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    @Override
    public BaseOnboardingFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(ViewPager viewPager, BaseOnboardingFragment fragment) {
        // Detaching before the change and reattaching after makes the pager read the new count and
        // pages afresh.
        viewPager.setAdapter(null);
        fragments.add(fragment);
        viewPager.setAdapter(this);
        // Jumps to the page just added: with 3 fragments after the add, this selects page 2.
        viewPager.setCurrentItem(fragments.size() - 1);
    }

    public boolean removeFragment(ViewPager viewPager) {
        // An empty list returns false and leaves the pager untouched.
        if (fragments.size() == 0) {
            return false;
        }
        viewPager.setAdapter(null);
        fragments.remove(fragments.size() - 1);
        viewPager.setAdapter(this);
        viewPager.setCurrentItem(fragments.size() - 1);
        return true;
    }

    /**
     * pos must be within 0..getCount()-1, because list.get throws for an out-of-range page instead
     * of returning null.
     */
    public boolean notifyNextClicked(int pos) {
        BaseOnboardingFragment fragment = getItem(pos);
        if (fragment != null) {
            return fragment.onNextClicked();
        }
        return false;
    }

    public boolean notifyBackClicked(int pos) {
        BaseOnboardingFragment fragment = getItem(pos);
        if (fragment != null) {
            return fragment.onBackClicked();
        }
        return false;
    }

    public boolean notifyHelpClicked(int pos) {
        BaseOnboardingFragment fragment = getItem(pos);
        if (fragment != null) {
            return fragment.onHelpClicked();
        }
        return false;
    }

    public void notifyViewClicked(View v, int pos) {
        BaseOnboardingFragment fragment = getItem(pos);
        if (fragment != null) {
            fragment.onViewClicked(v);
        }
    }

    public void notifyReturningFromBack(int pos) {
        BaseOnboardingFragment fragment = getItem(pos);
        if (fragment != null) {
            fragment.notifyReturningFromBack();
        }
    }
}
