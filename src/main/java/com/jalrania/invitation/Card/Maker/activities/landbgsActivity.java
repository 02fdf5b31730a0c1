/*
 * Shows twenty background drawables in a two-column grid with native ads. A tap decodes the chosen
 * drawable into Const.frame, sets it on Mainbgs.mainframe and closes the screen. Native ad loading
 * starts in onCreate before the list and adapter are built. Each loaded ad is added to mNativeAds
 * and the adapter is refreshed. Every exit (the system back, the imgBack view or a frame tap)
 * first clears the background resource of Mainbgs.frames1.
 */
package com.jalrania.invitation.Card.Maker.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.jalrania.invitation.Card.Maker.R;
import com.jalrania.invitation.Card.Maker.adapters.adaptorland;
import com.jalrania.invitation.Card.Maker.model.frameslist;
import com.jalrania.invitation.Card.Maker.utils.Const;

import java.util.ArrayList;
import java.util.List;

public class landbgsActivity extends AppCompatActivity {
    private List<Object> frames = new ArrayList<>();
    private List<NativeAd> mNativeAds = new ArrayList<>();
    /**
     * The ids alternate between the f61–f70 and f71–f80 series, so the grid order is f61, f71,
     * f62, f72, and so on to f70, f80.
     */
    private int[] frameIds = {R.drawable.f61, R.drawable.f71, R.drawable.f62, R.drawable.f72, R.drawable.f63,
            R.drawable.f73, R.drawable.f64, R.drawable.f74, R.drawable.f65, R.drawable.f75, R.drawable.f66, R.drawable.f76,
            R.drawable.f67, R.drawable.f77, R.drawable.f68, R.drawable.f78, R.drawable.f69, R.drawable.f79, R.drawable.f70,
            R.drawable.f80};
    private RecyclerView m_Recycler1;
    /**
     * Assigned in setframes; the native-ad callback and framesclick both call methods on it.
     */
    private adaptorland frameAdapter;
    private AdLoader adLoader;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_subbgs1);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The ad callback calls frameAdapter.notifyDataSetChanged, and frameAdapter is only
        // assigned later by setframes.
        loadNativeAds();
        // The back control is a LinearLayout found by the id imgBack.
        LinearLayout back = findViewById(R.id.imgBack);
        m_Recycler1 = findViewById(R.id.recycler_view);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing 0 to setBackgroundResource removes the background of Mainbgs.frames1
                // before this screen finishes.
                Mainbgs.frames1.setBackgroundResource(0);
                landbgsActivity.this.finish();

            }
        });
        loadImages();
        setframes();
    }

    private void loadNativeAds() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.nativeid));
        adLoader = builder.forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {

                                Log.d("MainActivity00", "add10000000: " + mNativeAds.size());
                                // Each ad is appended and the single adapter is refreshed;
                                // onDestroy later destroys every ad in the list.
                                mNativeAds.add(nativeAd);

                                frameAdapter.notifyDataSetChanged();
                                if (!adLoader.isLoading()) {
                                    Log.d("NativeAd", "loaded1111: " + mNativeAds.size());
                                }
                            }
                        })
                .withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.d("NativeAd", "add1error load another.");
                            }
                        })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }



    private void loadImages() {
        for (int i = 0; i < frameIds.length; i++) {
            // Index i goes in as both the first and the last argument. The 20 ids give 20 entries
            // in frames.
            frameslist obj = new frameslist(i, "Backgrounds", frameIds[i], i);
            frames.add(obj);
        }
    }


    private void setframes() {
        // The same two-column vertical grid setup as in Subframes, with fixed size and no item
        // animator.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        m_Recycler1.setLayoutManager(layoutManager);
        m_Recycler1.setHasFixedSize(true);
        m_Recycler1.setItemAnimator(null);

        frameAdapter = new adaptorland(this, frames, mNativeAds);
        m_Recycler1.setAdapter(frameAdapter);
        frameAdapter.notifyDataSetChanged();
        // Runs last because setting the listener needs frameAdapter, which is assigned two lines
        // above.
        framesclick();
    }


    private void framesclick() {
        frameAdapter.setOnItemClickListener(new adaptorland.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, final int resId, int position) {
                Log.d("Sticker catagiry: " + resId, "Sticker catagiry:" + resId);

                // Here the decoded bitmap goes straight into Mainbgs.mainframe; no interstitial,
                // frametype or Const.resetframe is involved.
                Const.frame = BitmapFactory.decodeResource(getResources(), resId);
                Mainbgs.frames1.setBackgroundResource(0);
                Mainbgs.mainframe.setImageBitmap(Const.frame);
                landbgsActivity.this.finish();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same clearing as the imgBack handler, so the system back and the on-screen back leave
        // Mainbgs.frames1 in the same state.
        Mainbgs.frames1.setBackgroundResource(0);
        finish();
    }

    /**
     * Releases the native ads this screen loaded.
     */
    @Override
    protected void onDestroy() {
        for (NativeAd ad : mNativeAds) {
            ad.destroy();
        }
        super.onDestroy();
    }
}
