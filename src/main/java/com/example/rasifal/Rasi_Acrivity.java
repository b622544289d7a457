/*
 * Shows a list of twelve sign names, each paired with a line from the namerasi string array, and
 * opens knowmyrasi for the tapped row, passing its index and name. An interstitial ad is loaded in
 * onCreate. On a tap it is shown first if it is ready, and the detail screen then opens only after
 * the ad closes; otherwise the screen opens at once. A banner ad is built in code and added to the
 * Adview_Layout container. The options menu offers sharing and a store link, both built from the
 * package name.
 */
package com.example.rasifal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

public class Rasi_Acrivity extends AppCompatActivity {
    ArrayList<String> arrayList;
    InterstitialAd mInterstitialAd;

    /**
     * The index of each name is sent as "pos", and knowmyrasi uses it to pick an entry from its
     * own array, so the order here must match that array.
     */
    String[] rasi = {"कर्क", "तुला", "वृश्चिक", "मिथुन", "मीन", "कन्या", "वृषभ", "धनु", "मेष", "सिंह", "मकर", "कुंभ"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rasi__acrivity);
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);


        // The adapter's row count comes from this list, while getView indexes rasi with the same
        // position, so namerasi must have at most twelve entries.
        arrayList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.namerasi)));

        ListView listView = findViewById(R.id.listview);
        ArrayAdapter adapter=new ArrayAdapter(
                this,
                R.layout.coustomerror,
                R.id.textView1,
                rasi
        );
        coustomerror rowAdapter=new coustomerror(this,arrayList);
        listView.setAdapter(rowAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // If the ad has not finished loading, the tap goes straight to the detail screen
                // with no ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Navigation waits for onAdClosed, so the user reaches the detail screen only
                    // after dismissing the ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Loading again here prepares an interstitial for a later tap.
                            mInterstitialAd.loadAd(adRequest);
                            // position is final so the callback can read it after onItemClick
                            // returns; for example, tapping the third row sends pos 2 and rasi[2].
                            startActivity(new Intent(Rasi_Acrivity.this, knowmyrasi.class)
                                    .putExtra("pos", position)
                                    .putExtra("nam", rasi[position]));
                        }
                    });
                } else {
                    startActivity(new Intent(Rasi_Acrivity.this, knowmyrasi.class)
                            .putExtra("pos", position)
                            .putExtra("nam", rasi[position]));
                }
            }
        });

        AdView adView;
        RelativeLayout adViewLayout;
        // The banner is created in code, so its size and unit ID are set before it is attached to
        // the container and loaded.
        adView=new AdView(this);
        adViewLayout= findViewById(R.id.Adview_Layout);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
        adViewLayout.addView(adView);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerAdRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.share:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is this app's store page, built from its package name.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                intent.setType("text/plain");
                // The chooser lets the user pick which app receives the text.
                startActivity(Intent.createChooser(intent, null));
                break;
            case R.id.rating:
                String url = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

                break;
        }
        // Both handled cases break and then still return the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills each row of the custom layout with two texts: the sign name from rasi and the entry at
     * the same position from the list passed in.
     */
    public class coustomerror extends ArrayAdapter {
        private final Activity context;
        private final ArrayList<String> arrayList;

        public coustomerror(Activity context, ArrayList<String> arrayList) {
            super(context, R.layout.coustomerror, arrayList);
            this.context = context;
            this.arrayList = arrayList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();

            // Each call inflates a fresh row with no parent attached.
            View rowView = inflater.inflate(R.layout.coustomerror, null, false);

            TextView textView = rowView.findViewById(R.id.textView1);
            TextView textView1 = rowView.findViewById(R.id.textView2);

            // Both views use the same position, which pairs rasi[position] with the list entry at
            // that index.
            textView.setText(rasi[position]);
            textView1.setText(arrayList.get(position));

            return rowView;
        }
    }
}
