/*
 * Shows a splash screen that checks for a network, posts the package name to the server's datalive
 * endpoint and copies each returned ad setting into AdConfig's static fields. When the "live"
 * value is "1" it sets isActive, creates an AppOpenManager and hands this screen to it, then
 * starts the ad SDKs; any other value or a failure starts StartApp with fixed arguments instead. A
 * one-shot AdTimeoutTask runs alongside the request, and AdStatusReceiver turns the manager's
 * adsshow broadcasts into the next step. With no network, a retry panel restarts this activity.
 */
package com.evbeno.backintheend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.core.AdConfigListener;
import app.ads.core.AdTimeoutTask;
import app.ads.core.InterstitialListener;
import app.ads.core.TableErrorListener;
import app.ads.core.TableRequest;
import app.ads.core.TableSuccessListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class data_Start extends AppCompatActivity {

	public RequestQueue requestQueue;
	/**
	 * Separate queue, created only when the server reports no data, for the maketable request.
	 */
	public RequestQueue fallbackQueue;
	public StringRequest dataRequest;
	public StringRequest tableRequest;
	public AppOpenManager appOpenManager;
	/**
	 * Starts true and is cleared on every fallback path and before leaving for data_First.
	 */
	public boolean useStartAppAds = true;
	public Timer timer;
	public AdStatusReceiver statusReceiver;
	/**
	 * Static so AppOpenManager can read it: onAdLoaded only broadcasts adsshow=1 while it is true,
	 * and the manager clears it when this screen is destroyed.
	 */
	public static boolean isActive = false;
	public e.f.b.a.a.a0.a adHandler;
	public InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.data__start);

		// Registered before any request is sent, so broadcasts from the ad callbacks are never
		// missed.
		statusReceiver = new AdStatusReceiver();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// From API 33 the flag keeps the receiver closed to other apps; the sender also sets
			// this package on each intent.
			registerReceiver(statusReceiver,new IntentFilter("com.example.ACTION_SOMETHING"), Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(statusReceiver,new IntentFilter("com.example.ACTION_SOMETHING"));
		}


		final ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null with no network, so both null and a disconnected network
		// take the offline branch.
		boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
		if (isConnected) {

			timer = new Timer();
			// Fires once, 5000 ms later; the receiver cancels it when adsshow is 2.
			timer.schedule(new AdTimeoutTask(this), 5000);
			fetchAdConfig();
		}
		else {


			FrameLayout noInternetLayout = findViewById(R.id.nointernetlayout);
			LinearLayout retryLayout = findViewById(R.id.retry);
			noInternetLayout.setVisibility(View.VISIBLE);
			retryLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Finishes and relaunches the same intent with no animation, so onCreate runs
					// again and rechecks the network.
					finish();
					overridePendingTransition(0, 0);
					startActivity(getIntent());
					overridePendingTransition(0, 0);}
			});

		}



	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; the receiver holds this activity, so it must be
		// removed here.
		unregisterReceiver(statusReceiver);
		super.onDestroy();
	}

	//............... Processing data service here ..................................//

	public final void fetchAdConfig(){

		requestQueue = Volley.newRequestQueue(this);
		dataRequest = new StringRequest(Request.Method.POST, AdConfig.getServerBase() + "datalive.php",
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						try {
							Log.e("MainActivity", "onErrorRespsssssonse: " + response.toString());


							// Only this exact text triggers the maketable request; its success and
							// error listeners are given this activity.
							if (response.equals("{\"data\":null}")) {
								Log.e("MainActivity", "onErrNot : ");


								fallbackQueue = Volley.newRequestQueue(data_Start.this);
								tableRequest = new TableRequest(data_Start.this,Request.Method.POST,
										AdConfig.getServerBase() + "maketable.php",
										new TableSuccessListener(data_Start.this),
										new TableErrorListener(data_Start.this));

								fallbackQueue.add(tableRequest);
							}
							else
							{
								JSONObject jsonObject = new JSONObject(response);
								JSONArray myArray = jsonObject.getJSONArray("data");


								// Each element overwrites the same AdConfig fields, so with
								// several rows the last one wins; a missing key throws
								// JSONException and lands in the catch below.
								for(int i = 0; i<myArray.length(); i++)
								{
									JSONObject objectJSON = myArray.getJSONObject(i);

									//.........................Getting all data here............................................//


									AdConfig.bannerId= objectJSON.getString("gbanner");
									AdConfig.interstitialId= objectJSON.getString("ginter");
									AdConfig.nativeId= objectJSON.getString("gnative");
									AdConfig.openAdId= objectJSON.getString("gopen");
									AdConfig.fbBannerId= objectJSON.getString("fbbanner");
									AdConfig.fbInterstitialId= objectJSON.getString("fbinter");
									AdConfig.fbNativeId= objectJSON.getString("fbnative");
									AdConfig.fullAds= objectJSON.getString("fullads");
									AdConfig.startAppId= objectJSON.getString("startapp");

									AdConfig.gamesStatus= objectJSON.getString("gameison");
									AdConfig.startAppOnlyFlag= objectJSON.getString("qureca");
									objectJSON.getString("gamezope");
									AdConfig.adStatus= objectJSON.getString("live");
									AdConfig.adsLink = objectJSON.getString("adslink");

								}

								// ...............................
								// Mandtory funciton and object initalization start .................................//

								if(AdConfig.adStatus.equals("1"))
								{
									// The rest of the ad setup runs only when the "live" value is
									// exactly "1".
									AdConfig.setListener(data_Start.this,new AdConfigListener(data_Start.this));

									isActive = true;

									// The constructor registers for activity callbacks and the
									// process lifecycle, so a later app start can show an ad.
									appOpenManager = new AppOpenManager(getApplication());
									// This screen resumed before the manager registered for
									// activity callbacks, so it is handed on as the current one.
									appOpenManager.currentActivity = data_Start.this;
									AudienceNetworkAds.initialize(data_Start.this);
									StartAppSDK.init(data_Start.this, AdConfig.startAppId, false);
									StartAppAd.disableSplash();


								}
								else{
									StartAppSDK.init(data_Start.this, "YOUR_STARTAPP_APP_ID", true);
									StartAppAd.disableSplash();
									// Non-live status: StartApp is started with fixed arguments
									// and the flag is cleared.
									useStartAppAds = false;
								}


							}

						} catch (JSONException e) {
							// Bad JSON, a missing key or a non-array "data" takes the same path as
							// a non-live status.
							e.printStackTrace();

							StartAppSDK.init(data_Start.this, "YOUR_STARTAPP_APP_ID", true);
							StartAppAd.disableSplash();
							useStartAppAds = false;
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e("MainActivity", "onErrorResponse: " + error.toString());

						// A network or server error also falls back, with its own fixed app id
						// string.
						StartAppSDK.init(data_Start.this, "startapp", true);
						StartAppAd.disableSplash();
						useStartAppAds = false;
					}
				}) {
			@Override
			public Map<String, String> getParams() {
				// The package name is the only POST field sent.
				Map<String, String> data = new HashMap<>();
				//..............Extra parameters here...............................///

				data.put("pgname", getPackageName());

				return data;
			}
		};
		requestQueue.add(dataRequest);
}

/**
 * Inner, non-static class so it can reach this activity's fields and start the next screen.
 */
public class AdStatusReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.d("AppOpenManager", "onReceive");

			// adsshow 2 means a screen over data_Start (the app-open ad) closed, and 1 means an open
			// ad loaded. Anything else, including 0 or a missing extra, loads an interstitial.
			if (intent.getIntExtra("adsshow",0) == 2)
			{

				useStartAppAds = false;
				// Stops the pending timeout so it cannot fire after this screen has moved on.
				timer.cancel(); 
				if (!useStartAppAds) {
					startActivity(new Intent(data_Start.this, data_First.class));
					// Finishing removes the splash from the back stack; its destroy then clears
					// isActive through AppOpenManager.
					finish();

				}


			}

			else if (intent.getIntExtra("adsshow",0) == 1)
			{
				// The manager exists only after a live "1" config was processed.
				if (appOpenManager != null) {
					appOpenManager.showAdIfAvailable();
				}
			}
			else
			{
				// Fallback interstitial, built from the configured fbinter id; the listener is
				// given this activity to act on its result.
				interstitialAd = new InterstitialAd(data_Start.this, AdConfig.fbInterstitialId);
				InterstitialListener listener = new InterstitialListener(data_Start.this);

				interstitialAd.loadAd(
						interstitialAd.buildLoadAdConfig()
								.withAdListener(listener)
								.build());


			}
		}
}
}
