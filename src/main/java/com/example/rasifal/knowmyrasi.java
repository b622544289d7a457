/*
 * Shows the detail for one sign: the "nam" extra becomes the heading, and the "pos" index selects
 * the matching text from the knowrasi string array. A banner ad is then built in code and loaded
 * into relative_Adview.
 */
package com.example.rasifal;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class knowmyrasi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowmyrasi);
        TextView textView=findViewById(R.id.rasi);
        // The activity must be started with extras, as Rasi_Acrivity does, because getExtras
        // returns null when there are none.
        textView.setText(getIntent().getExtras().getString("nam"));


        TextView textView1=findViewById(R.id.knowyourrasi);
        ArrayList<String> arrayList = new ArrayList<>(
                Arrays.asList(getResources().getStringArray(R.array.knowrasi))
        );
        // pos must be a valid index into knowrasi; for example, pos 2 shows its third entry.
        textView1.setText(arrayList.get(getIntent().getExtras().getInt("pos")));

        AdView adView;
        RelativeLayout adViewLayout;
        adView=new AdView(this);
        adViewLayout= findViewById(R.id.relative_Adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
        adViewLayout.addView(adView);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerAdRequest);
    }

}
