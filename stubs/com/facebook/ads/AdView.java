// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): a banner or rectangle,
// drawn as a plain box with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
	private final String placementId;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.placementId = placementId;
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.rgb(255, 224, 130));
		int height = (int) (adSize.height * context.getResources().getDisplayMetrics().density);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	public LoadAdConfig<AdListener> buildLoadAdConfig() {
		return new LoadAdConfig<>();
	}

	public void loadAd(LoadAdConfig<AdListener> config) {
		config.answer(this, placementId);
	}
}
