// Stand-in for the AdBuddiz ad service's SDK, which is not served here and is not rebuilt:
// it keeps the one member that MainActivity calls and shows no ad.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public class AdBuddiz {

	public static void showAd(Activity activity) {
	}
}
