package com.lanvonor.pokersimlite;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

/**
 * One page per suit of fragment_swipe, in the order of its children: espadas, copas, paus, ouros.
 * The indicator shows each suit's ace as its icon.
 */
public class SwipeFragmentAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

	private static final int[] ICONES = new int[] {
		R.drawable.spades1, R.drawable.hearts1, R.drawable.clubs1, R.drawable.diamonds1
	};

	public SwipeFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return SwipeFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return ICONES.length;
	}

	@Override
	public int getIconResId(int index) {
		return ICONES[index];
	}
}
