/*
 * Shows two two-column grids of frame drawables, f1–f20 and f21–f40, with native ads passed to
 * both adapters, and two buttons switch which grid is visible. onCreate starts the native and
 * interstitial ad loads first. It then wires the buttons and builds each list, its adapter and its
 * click listener. The native-ad callback calls notifyDataSetChanged on both static adapters, which
 * setframes and setframes1 assign. A frame tap decodes the drawable into Const.frame and
 * Const.resetframe, sets Const.frametype and opens Addphoto. If an interstitial is loaded and the
 * shared Const.Ad_Ctr has reached five, the ad is shown first.
 */
package com.jalrania.invitation.Card.Maker.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.jalrania.invitation.Card.Maker.R;
import com.jalrania.invitation.Card.Maker.adapters.LandscapeFrameAdapter;
import com.jalrania.invitation.Card.Maker.adapters.PortraitFrameAdapter;
import com.jalrania.invitation.Card.Maker.model.frameslist;
import com.jalrania.invitation.Card.Maker.utils.Const;

import java.util.ArrayList;
import java.util.List;

public class Subframes extends AppCompatActivity {
    /**
     * Twenty drawables, f1–f20. Both click handlers test resId against exactly these ids to set
     * Const.frametype to 1.
     */
    private int[] portraitFrameIds = {R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5,
            R.drawable.f6, R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10, R.drawable.f11, R.drawable.f12, R.drawable.f13
            , R.drawable.f14, R.drawable.f15, R.drawable.f16, R.drawable.f17, R.drawable.f18, R.drawable.f19, R.drawable.f20,};
    /**
     * Twenty more drawables, f21–f40. A tap on any of these falls to the else branch of the
     * frametype test and sets Const.frametype to 2.
     */
    private int[] landscapeFrameIds = {R.drawable.f21, R.drawable.f22, R.drawable.f23, R.drawable.f24, R.drawable.f25,
            R.drawable.f26, R.drawable.f27, R.drawable.f28, R.drawable.f29, R.drawable.f30, R.drawable.f31, R.drawable.f32, R.drawable.f33
            , R.drawable.f34, R.drawable.f35, R.drawable.f36, R.drawable.f37, R.drawable.f38, R.drawable.f39, R.drawable.f40,};
    /**
     * Filled from landscapeFrameIds and shown by the landscape adapter. frames1 is filled from
     * portraitFrameIds and shown by the portrait adapter.
     */
    private List<Object> frames = new ArrayList<>();
    private List<Object> frames1 = new ArrayList<>();
    /**
     * Loaded native ads, handed to both adapters. Each loaded ad is appended here, and onDestroy
     * destroys every ad in the list.
     */
    private List<NativeAd> mNativeAds = new ArrayList<>();
    private static final String TAG = "Interstitial_ad";
    private AdRequest adRequest;
    private AdLoader adLoader;
    /**
     * Stays null until a load succeeds. It is set back to null when a load fails, when the ad is
     * shown, or when it fails to show. Frame taps check it before trying to show.
     */
    private InterstitialAd mInterstitialAd;
    private Button port, land;
    private RecyclerView m_Recycler2, m_Recycler1;
    /**
     * Static, so they can be reached without the activity instance. They are assigned in
     * setframes1 and setframes and replaced each time this activity is created.
     */
    public static PortraitFrameAdapter framePortrait;
    public static LandscapeFrameAdapter frameLandscape;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_subframes);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Both ad requests start before the lists are built; their callbacks run later, when
        // loading completes.
        loadNativeAds();
        loadInterstitialAd();

        m_Recycler2 = findViewById(R.id.recycler_view);
        m_Recycler1 = findViewById(R.id.recycler_view1);
        land = findViewById(R.id.land);
        port = findViewById(R.id.port);

        // Initial state: m_Recycler1, which setframes1 fills with the PortraitFrameAdapter over
        // frames1, is visible and m_Recycler2 is hidden. The button backgrounds match that
        // selection.
        m_Recycler2.setVisibility(View.GONE);
        m_Recycler1.setVisibility(View.VISIBLE);
        land.setBackgroundResource(R.drawable.btn4);
        port.setBackgroundResource(R.drawable.btn1);


        port.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle tap also raises the shared Const.Ad_Ctr, which the frame taps
                // compare against 5.
                Const.Ad_Ctr++;
                // Shows m_Recycler2, which setframes fills with the LandscapeFrameAdapter over
                // frames, and hides m_Recycler1.
                m_Recycler2.setVisibility(View.VISIBLE);
                m_Recycler1.setVisibility(View.GONE);
                port.setBackgroundResource(R.drawable.btn3);
                land.setBackgroundResource(R.drawable.btn2);
            }
        });

        land.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Const.Ad_Ctr++;
                // Restores the initial view: m_Recycler1 visible, m_Recycler2 hidden, with the
                // initial button backgrounds.
                m_Recycler1.setVisibility(View.VISIBLE);
                m_Recycler2.setVisibility(View.GONE);
                port.setBackgroundResource(R.drawable.btn1);
                land.setBackgroundResource(R.drawable.btn4);
            }
        });
        // loadImages fills frames1 and loadImages1 fills frames. setframes builds the landscape
        // adapter over frames and setframes1 the portrait adapter over frames1, and each also
        // attaches its click listener.
        loadImages();
        setframes();
        loadImages1();
        setframes1();
    }

    private void loadNativeAds() {

        // Uses the native ad unit id from string resources. A single loader serves both grids,
        // because mNativeAds goes to both adapters.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.nativeid));
        adLoader = builder.forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {

                                Log.d("MainActivity00", "add10000000: " + mNativeAds.size());
                                // Appends the ad and refreshes both adapters. This needs
                                // frameLandscape and framePortrait to have been assigned by the
                                // time an ad arrives.
                                mNativeAds.add(nativeAd);

                                frameLandscape.notifyDataSetChanged();
                                framePortrait.notifyDataSetChanged();
                                // isLoading turns false once no request is pending; here it only
                                // decides whether to log the final count.
                                if (!adLoader.isLoading()) {
                                    Log.d("NativeAd", "loaded1111: " + mNativeAds.size());
                                }
                            }
                        })
                .withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load is only logged; this callback makes no retry.
                                Log.d("NativeAd", "add1error load another.");
                            }
                        })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Builds one frameslist per id in portraitFrameIds, passing the index i as both the first and
     * the last argument. The 20 ids give 20 entries in frames1.
     */
    private void loadImages() {
        for (int i = 0; i < portraitFrameIds.length; i++) {
            frameslist obj = new frameslist(i, "Backgrounds", portraitFrameIds[i], i);
            frames1.add(obj);
        }

    }

    /**
     * Same as loadImages, but fills frames from landscapeFrameIds: 20 entries for f21–f40.
     */
    private void loadImages1() {
        for (int i = 0; i < landscapeFrameIds.length; i++) {
            frameslist obj = new frameslist(i, "Backgrounds", landscapeFrameIds[i], i);
            frames.add(obj);
        }

    }

    private void setframes1() {
        // Two columns with vertical scrolling. setHasFixedSize(true) and a null item animator mean
        // adapter refreshes after ad loads do not trigger size re-measurement or change
        // animations.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        m_Recycler1.setLayoutManager(layoutManager);
        m_Recycler1.setHasFixedSize(true);
        m_Recycler1.setItemAnimator(null);

        System.out.println("Backgrounds" + frames1.size());
        // The adapter gets the frame list and the native ad list. framesclick must run after this
        // line, because framePortrait is only assigned here.
        framePortrait = new PortraitFrameAdapter(this, frames1, mNativeAds);
        m_Recycler1.setAdapter(framePortrait);
        framePortrait.notifyDataSetChanged();
        framesclick();

    }

    private void setframes() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        m_Recycler2.setLayoutManager(layoutManager);
        m_Recycler2.setHasFixedSize(true);
        m_Recycler2.setItemAnimator(null);

        System.out.println("Backgrounds" + frames.size());
        // Landscape counterpart of the setup above. framesclick1 needs frameLandscape, so it runs
        // after the assignment.
        frameLandscape = new LandscapeFrameAdapter(this, frames, mNativeAds);
        m_Recycler2.setAdapter(frameLandscape);
        frameLandscape.notifyDataSetChanged();
        framesclick1();
    }

    private void framesclick() {
        // Handles taps in the portrait grid. resId is decoded below as a drawable resource id.
        framePortrait.setOnItemClickListener(new PortraitFrameAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, final int resId, int position) {
                // Const.resetframe is assigned the same Bitmap object as Const.frame, not a copy
                // of it.
                Const.frame = BitmapFactory.decodeResource(getResources(), resId);
                Const.resetframe = Const.frame;
                // Example: with the counter at 4, this makes it 5, so if an ad is loaded the
                // interstitial shows and Addphoto opens only after dismissal. With the counter at
                // 2, it becomes 3 and Addphoto opens at once.
                Const.Ad_Ctr++;
                if ((mInterstitialAd != null) && (Const.Ad_Ctr >= 5)) {
                    mInterstitialAd.show(Subframes.this);

                    // The callback is attached right after show is called. Opening Addphoto
                    // happens only inside its dismiss handler on this path.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Resets the shared counter and starts loading the next interstitial
                            // before leaving for Addphoto.
                            Const.Ad_Ctr = 0;
                            loadInterstitialAd();
                            // A resId from f1–f20 gives frametype 1, and anything else gives 2.
                            // For example, tapping f21 sets frametype 2.
                            if ((resId == R.drawable.f1) || (resId == R.drawable.f2) || (resId == R.drawable.f3)
                                    || (resId == R.drawable.f4) ||
                                    (resId == R.drawable.f5) || (resId == R.drawable.f6) || (resId == R.drawable.f7)
                                    || (resId == R.drawable.f8)
                                    || (resId == R.drawable.f9) || (resId == R.drawable.f10) || (resId == R.drawable.f11)
                                    || (resId == R.drawable.f12)
                                    || (resId == R.drawable.f13) || (resId == R.drawable.f14) || (resId == R.drawable.f15)
                                    || (resId == R.drawable.f16)
                                    || (resId == R.drawable.f17) || (resId == R.drawable.f18) || (resId == R.drawable.f19)
                                    || (resId == R.drawable.f20)

                            ) {
                                Const.frametype = 1;

                            } else {
                                Const.frametype = 2;

                            }
                            Intent i = new Intent(Subframes.this, Addphoto.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Drops the ad and runs the dismiss path by hand. The counter reset,
                            // the reload, the frametype choice and the Addphoto launch still
                            // happen.
                            mInterstitialAd = null;
                            Log.d(TAG, "The ad failed to show.");
                            onAdDismissedFullScreenContent();

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            Log.d(TAG, "The ad was shown.");
                            // Clears the reference once the ad is on screen, so a later tap takes
                            // the direct path until loadInterstitialAd, called on dismiss,
                            // delivers a new ad.
                            mInterstitialAd = null;
                            Log.d(TAG, "The ad was dismissed.");
                        }
                    });

                } else {
                    // No interstitial this time. The same frametype rule applies and Addphoto
                    // opens at once; Const.Ad_Ctr keeps its raised value.
                    if ((resId == R.drawable.f1) || (resId == R.drawable.f2) || (resId == R.drawable.f3)
                            || (resId == R.drawable.f4) ||
                            (resId == R.drawable.f5) || (resId == R.drawable.f6) || (resId == R.drawable.f7)
                            || (resId == R.drawable.f8) ||
                            (resId == R.drawable.f9) || (resId == R.drawable.f10) || (resId == R.drawable.f11)
                            || (resId == R.drawable.f12) ||
                            (resId == R.drawable.f13) || (resId == R.drawable.f14) || (resId == R.drawable.f15)
                            || (resId == R.drawable.f16) ||
                            (resId == R.drawable.f17) || (resId == R.drawable.f18) || (resId == R.drawable.f19)
                            || (resId == R.drawable.f20)


                    ) {
                        Const.frametype = 1;

                    } else {
                        Const.frametype = 2;

                    }
                    Intent i = new Intent(Subframes.this, Addphoto.class);
                    startActivity(i);


                }

            }
        });

    }

    /**
     * Each call builds a fresh adRequest and, on success, overwrites mInterstitialAd with the
     * newly loaded ad.
     */
    public void loadInterstitialAd() {
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // With no ad stored, frame taps take the direct path to Addphoto until a later
                // load succeeds.
                mInterstitialAd = null;

            }
        });

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    private void framesclick1() {
        // Landscape counterpart of framesclick, with identical logic. When resId is one of
        // f21–f40, the frametype test below yields 2.
        frameLandscape.setOnItemClickListener(new LandscapeFrameAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, final int resId, int position) {
                Const.frame = BitmapFactory.decodeResource(getResources(), resId);
                Const.resetframe = Const.frame;
                // Shares Const.Ad_Ctr with the portrait taps and both toggle buttons, so taps
                // anywhere on this screen count toward the same threshold of 5.
                Const.Ad_Ctr++;
                if ((mInterstitialAd != null) && (Const.Ad_Ctr >= 5)) {
                    mInterstitialAd.show(Subframes.this);

                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Const.Ad_Ctr = 0;
                            loadInterstitialAd();
                            // Same f1–f20 test as the portrait handler. The type follows the resId
                            // value, not which grid was tapped.
                            if ((resId == R.drawable.f1) || (resId == R.drawable.f2) || (resId == R.drawable.f3)
                                    || (resId == R.drawable.f4) ||
                                    (resId == R.drawable.f5) || (resId == R.drawable.f6) || (resId == R.drawable.f7)
                                    || (resId == R.drawable.f8)
                                    || (resId == R.drawable.f9) || (resId == R.drawable.f10) || (resId == R.drawable.f11)
                                    || (resId == R.drawable.f12)
                                    || (resId == R.drawable.f13) || (resId == R.drawable.f14) || (resId == R.drawable.f15)
                                    || (resId == R.drawable.f16)
                                    || (resId == R.drawable.f17) || (resId == R.drawable.f18) || (resId == R.drawable.f19)
                                    || (resId == R.drawable.f20)

                            ) {
                                Const.frametype = 1;

                            } else {
                                Const.frametype = 2;

                            }
                            Intent i = new Intent(Subframes.this, Addphoto.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Same fallback as in the portrait handler: a failed show still goes
                            // through the dismiss path to Addphoto.
                            mInterstitialAd = null;
                            Log.d(TAG, "The ad failed to show.");
                            onAdDismissedFullScreenContent();

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            Log.d(TAG, "The ad was shown.");
                            mInterstitialAd = null;
                            Log.d(TAG, "The ad was dismissed.");
                        }
                    });

                } else {
                    if ((resId == R.drawable.f1) || (resId == R.drawable.f2) || (resId == R.drawable.f3)
                            || (resId == R.drawable.f4) ||
                            (resId == R.drawable.f5) || (resId == R.drawable.f6) || (resId == R.drawable.f7)
                            || (resId == R.drawable.f8) ||
                            (resId == R.drawable.f9) || (resId == R.drawable.f10) || (resId == R.drawable.f11)
                            || (resId == R.drawable.f12) ||
                            (resId == R.drawable.f13) || (resId == R.drawable.f14) || (resId == R.drawable.f15)
                            || (resId == R.drawable.f16) ||
                            (resId == R.drawable.f17) || (resId == R.drawable.f18) || (resId == R.drawable.f19)
                            || (resId == R.drawable.f20)


                    ) {
                        Const.frametype = 1;

                    } else {
                        Const.frametype = 2;

                    }
                    Intent i = new Intent(Subframes.this, Addphoto.class);
                    startActivity(i);


                }

            }
        });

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
