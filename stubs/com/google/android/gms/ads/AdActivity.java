// Stand-in for the Google Mobile Ads SDK's full-screen ad activity (an ad service, not rebuilt):
// a plain "Ad" page with a Close button. Its callback hears that it is shown, and that it is
// dismissed once the page is destroyed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdActivity extends Activity {

	private static FullScreenContentCallback pending;
	private FullScreenContentCallback callback;

	public static void show(Activity over, FullScreenContentCallback callback) {
		pending = callback;
		over.startActivity(new Intent(over, AdActivity.class));
		// Reported as soon as the page is asked for, before it is created; the SDK reports this
		// once the ad is on screen.
		callback.onAdShowedFullScreenContent();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		callback = pending;
		pending = null;
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(this);
		text.setText("Ad");
		text.setTextSize(32);
		Button close = new Button(this);
		close.setText("Close");
		close.setOnClickListener(view -> finish());
		page.addView(text);
		page.addView(close);
		setContentView(page);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (callback != null) {
			callback.onAdDismissedFullScreenContent();
		}
	}
}
