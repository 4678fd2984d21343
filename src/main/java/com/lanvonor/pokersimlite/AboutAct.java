package com.lanvonor.pokersimlite;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name and what it does.
 */
public class AboutAct extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
