package com.evbeno.backintheend

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdConfig
import app.ads.AdController

class data_Last : AppCompatActivity() {
    /**
     * The ad layout uses the same rule as data_Details: the native and banner containers go to
     * AdController only when adStatus is "1". Otherwise only the startapp containers are made
     * visible. Any failure is ignored, and the buttons are still wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data__last)
        try {
            if (AdConfig.adStatus!=null) {
                if (AdConfig.adStatus.equals("1")) {
                    var adlayout: FrameLayout = findViewById(R.id.admobNative)
                    var facebooklayout: com.facebook.ads.NativeAdLayout = findViewById(R.id.fbNative)
                    var pb: LinearLayout = findViewById(R.id.startappnative)
                    var admobBannerContainer: FrameLayout = findViewById(R.id.ad_view_container)
                    var fbBannerContainer: LinearLayout = findViewById(R.id.banner_container)
                    var pbBannerLayout: LinearLayout = findViewById(R.id.startappbannerlayout)
                    AdController.instance().showNative(this, adlayout, facebooklayout, pb);
                    AdController.instance().showBanner(this, admobBannerContainer, fbBannerContainer, pbBannerLayout);
                }  else
                {
                    var pb: LinearLayout = findViewById(R.id.startappnative)
                    pb.visibility = View.VISIBLE
                    var pbBannerLayout: LinearLayout = findViewById(R.id.startappbannerlayout)
                    pbBannerLayout.visibility = View.VISIBLE
                }
            }
            else
            {
                var pb: LinearLayout = findViewById(R.id.startappnative)
                pb.visibility = View.VISIBLE
                var pbBannerLayout: LinearLayout = findViewById(R.id.startappbannerlayout)
                pbBannerLayout.visibility = View.VISIBLE
            }


        }catch (e:Throwable)
        {

        }


        var no:Button=findViewById(R.id.no)
        // No starts data_First again; CLEAR_TOP closes this screen and the data_First below it.
        no.setOnClickListener{
            val intent = Intent(this@data_Last, data_First:: class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        var yes:Button=findViewById(R.id.yes)
        // Yes opens data_Thnx using the same flag checks as the start button. The intent goes to
        // showInterstitial only when fullAds is not "0", adStatus is set and startAppOnlyFlag is not
        // "1".
        yes.setOnClickListener{

            val intent = Intent(this@data_Last, data_Thnx:: class.java)
            // Any Throwable while navigating is logged, and the user stays on this screen.
            try {
                if (AdConfig.fullAds == "0") {
                    startActivity(intent)
                } else {
                    if (AdConfig.adStatus != null) {
                        if (!AdConfig.startAppOnlyFlag.equals("1")) {
                            AdController.instance()
                                .showInterstitial(this@data_Last, intent)

                        } else {
                            startActivity(Intent(intent))
                        }
                    } else
                    {
                        startActivity(Intent(intent))
                    }
                }
            }catch (e:Throwable){
                Log.e("data_Last", "Could not open data_Thnx.", e)
            }

        }

    }
}
