/*
 * Shows a swipeable card-choice screen: a ViewPager backed by SwipeFragmentAdapter over the
 * support fragment manager, with an IconPageIndicator following the current page.
 */
package com.lanvonor.pokersimlite;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.IconPageIndicator;
import com.viewpagerindicator.PageIndicator;

public class EscolherCarta extends FragmentActivity{
	SwipeFragmentAdapter adapter;
	ViewPager pager;
	PageIndicator indicator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carta_escolher);
		adapter = new SwipeFragmentAdapter(getSupportFragmentManager());
		
		pager = (ViewPager)findViewById(R.id.viewpager);
		pager.setAdapter(adapter);
		
		indicator = (IconPageIndicator)findViewById(R.id.indicatorIcon);
		
		// The pager already has its adapter at this point, and the indicator reads that adapter
		// when it is attached.
		indicator.setViewPager(pager);
	}
}
