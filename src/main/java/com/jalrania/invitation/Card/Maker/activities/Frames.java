/*
 * Shows two two-column grids of frame drawables, lets the user switch between them with two
 * buttons, and on a pick decodes the chosen frame into Const.frame and opens Addphoto. onCreate
 * starts the native and interstitial ad loads, then fills the item lists and builds both adapters,
 * which share the mNativeAds list so each native ad that arrives refreshes both grids. Each frame
 * pick and each toggle tap raises the shared Const.Ad_Ctr. Once it reaches 5 and an interstitial
 * is loaded, the ad is shown first, and Addphoto starts only after the ad closes or fails to show.
 * Const.bgs is set to 1 for frames f41–f60 and to 2 for any other id before Addphoto opens.
 */
package com.jalrania.invitation.Card.Maker.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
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
import com.jalrania.invitation.Card.Maker.adapters.framesadaptor;
import com.jalrania.invitation.Card.Maker.adapters.framesadaptor1;
import com.jalrania.invitation.Card.Maker.model.frameslist;
import com.jalrania.invitation.Card.Maker.utils.Const;

import java.util.ArrayList;
import java.util.List;

/**
 * Two galleries share one screen: m_Recycler1 shows portraitFrameIds through portraitAdapter, and
 * m_Recycler2 shows landscapeFrameIds through landscapeAdapter. Both adapters also receive the
 * shared mNativeAds list.
 */
public class Frames extends AppCompatActivity {
    /**
     * m_Recycler2 is bound to recycler_view and shows the landscape list, and m_Recycler1 is bound
     * to recycler_view1 and shows the portrait list; the toggles keep exactly one of them visible.
     */
    private RecyclerView m_Recycler2, m_Recycler1;
    /**
     * Toggle buttons whose backgrounds swap between btn1 and btn3 for port and btn2 and btn4 for
     * land to mark which grid is showing.
     */
    private Button land, port;
    /**
     * Kept as a field so onNativeAdLoaded can ask adLoader.isLoading().
     */
    private AdLoader adLoader;

    /**
     * Twenty ids, f41–f60, paired as f41, f51, f42, f52 and so on; loadImages adds them in this
     * order, and the Const.bgs test in the click listeners lists exactly these twenty ids.
     */
    private int[] portraitFrameIds = {
            R.drawable.f41, R.drawable.f51,
            R.drawable.f42, R.drawable.f52,
            R.drawable.f43, R.drawable.f53,
            R.drawable.f44, R.drawable.f54,
            R.drawable.f45, R.drawable.f55,
            R.drawable.f46, R.drawable.f56,
            R.drawable.f47, R.drawable.f57,
            R.drawable.f48, R.drawable.f58,
            R.drawable.f49, R.drawable.f59,
            R.drawable.f50, R.drawable.f60
    };
    /**
     * Frames f61–f80. Any id not in portraitFrameIds, including these, sets Const.bgs to 2.
     */
    private int[] landscapeFrameIds = {

            R.drawable.f61, R.drawable.f71,
            R.drawable.f62, R.drawable.f72,
            R.drawable.f63, R.drawable.f73,
            R.drawable.f64, R.drawable.f74,
            R.drawable.f65, R.drawable.f75,
            R.drawable.f66, R.drawable.f76,
            R.drawable.f67, R.drawable.f77,
            R.drawable.f68, R.drawable.f78,
            R.drawable.f69, R.drawable.f79,
            R.drawable.f70, R.drawable.f80
    };
    /**
     * Items for landscapeAdapter, filled by loadImages1.
     */
    private List<Object> frames = new ArrayList<>();
    /**
     * Replaced on every loadInterstitialAd call.
     */
    private AdRequest adRequest;

    /**
     * Items for portraitAdapter, filled by loadImages.
     */
    private List<Object> frames1 = new ArrayList<>();
    /**
     * Static, so the native-ad callback can reach them; each onCreate replaces them with adapters
     * bound to the new activity.
     */
    public static framesadaptor landscapeAdapter;
    public static framesadaptor1 portraitAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_frames);
        // EdgeToEdge lets content draw under the status and navigation bars, so root_layout is
        // padded by their insets; returning the insets unchanged lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // onNativeAdLoaded calls notifyDataSetChanged on both static adapters, so it relies on
        // setframes and setframes1 having assigned them by the time an ad arrives.
        loadNativeAds();
        loadInterstitialAd();

        m_Recycler2 = findViewById(R.id.recycler_view);
        m_Recycler1 = findViewById(R.id.recycler_view1);
        land = findViewById(R.id.land);
        port = findViewById(R.id.port);
        // Start state: the portrait grid (m_Recycler1) is shown and the landscape grid is hidden,
        // with the same button backgrounds that the land listener sets.
        m_Recycler2.setVisibility(View.GONE);
        m_Recycler1.setVisibility(View.VISIBLE);
        land.setBackgroundResource(R.drawable.btn4);
        port.setBackgroundResource(R.drawable.btn1);

        port.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle taps also count toward the Ad_Ctr >= 5 interstitial threshold that the
                // click listeners check.
                Const.Ad_Ctr++;
                // This button reveals m_Recycler2, the grid backed by landscapeFrameIds, and hides
                // m_Recycler1.
                m_Recycler2.setVisibility(View.VISIBLE);
                m_Recycler1.setVisibility(View.GONE);
                port.setBackgroundResource(R.drawable.btn3);
                land.setBackgroundResource(R.drawable.btn2);
            }
        });
        land.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Const.Ad_Ctr++;
                // Restores the onCreate state, with m_Recycler1, backed by portraitFrameIds,
                // visible and the other grid hidden.
                m_Recycler1.setVisibility(View.VISIBLE);
                m_Recycler2.setVisibility(View.GONE);
                port.setBackgroundResource(R.drawable.btn1);
                land.setBackgroundResource(R.drawable.btn4);
            }
        });
        // loadImages runs before setframes1, so frames1 holds all 20 portrait entries when
        // portraitAdapter is built; each set call also attaches its grid's click listener.
        loadImages();
        setframes();
        loadImages1();
        setframes1();
    }

    /**
     * A field initializer, so the list exists before onCreate calls loadNativeAds; the same
     * instance goes to both adapters and is walked again in onDestroy.
     */
    private List<NativeAd> mNativeAds = new ArrayList<>();

    private void loadNativeAds() {

        // One load request on the nativeid unit; each ad that arrives is appended to mNativeAds.
        adLoader = new AdLoader.Builder(this, getString(R.string.nativeid))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                        Log.d("MainActivity00", "add10000000: " + mNativeAds.size());
                        // Appending to the shared list and then notifying both adapters lets both
                        // grids redraw with the new ad; both static adapters must already be
                        // assigned here.
                        mNativeAds.add(nativeAd);
                        landscapeAdapter.notifyDataSetChanged();
                        portraitAdapter.notifyDataSetChanged();
                        // Logs only once the loader has no request in flight.
                        if (!adLoader.isLoading()) {
                            Log.d("NativeAd", "loaded1111: " + mNativeAds.size());
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        // A failed load is only logged; no retry is made here, and the grids keep
                        // whatever ads mNativeAds already holds.
                        Log.d("NativeAd", "add1error load another.");
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        // Start loading ads
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills frames1, which backs portraitAdapter on m_Recycler1, from portraitFrameIds.
     */
    private void loadImages() {
        // The index i is passed as both the first and the last frameslist argument; for example, i
        // = 3 gives an item for R.drawable.f52.
        for (int i = 0; i < portraitFrameIds.length; i++) {
            frameslist img = new frameslist(i, "Backgrounds", portraitFrameIds[i], i);
            frames1.add(img);

        }
    }

    /**
     * Fills frames, which backs landscapeAdapter on m_Recycler2, from landscapeFrameIds.
     */
    private void loadImages1() {
        // Same shape as loadImages; i = 0 maps to R.drawable.f61 and i = 1 to R.drawable.f71.
        for (int i = 0; i < landscapeFrameIds.length; i++) {
            frameslist img = new frameslist(i, "Backgrounds", landscapeFrameIds[i], i);
            frames.add(img);

        }
    }

    private void setframes1() {
        // Two columns scrolling vertically; with no item animator, the notifyDataSetChanged
        // refreshes from onNativeAdLoaded redraw without change animations.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        m_Recycler1.setLayoutManager(layoutManager);
        m_Recycler1.setHasFixedSize(true);
        m_Recycler1.setItemAnimator(null);

        // Gets the shared mNativeAds, so ads loaded later reach this grid through the notify calls
        // in onNativeAdLoaded.
        portraitAdapter = new framesadaptor1(Frames.this, frames1, mNativeAds);

        m_Recycler1.setAdapter(portraitAdapter);
        portraitAdapter.notifyDataSetChanged();
        // The listener needs portraitAdapter, so it is attached only after the adapter exists.
        framesclick();

    }

    private void setframes() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        m_Recycler2.setLayoutManager(layoutManager);
        m_Recycler2.setHasFixedSize(true);
        m_Recycler2.setItemAnimator(null);
        System.out.println("Backgrounds" + frames.size());
        // landscapeAdapter gets the same mNativeAds instance as portraitAdapter.
        landscapeAdapter = new framesadaptor(Frames.this, frames, mNativeAds);

        m_Recycler2.setAdapter(landscapeAdapter);
        landscapeAdapter.notifyDataSetChanged();
        // Attaches the landscape click handler now that landscapeAdapter exists.
        framesclick1();

    }

    /**
     * Handles a pick in the portrait grid, where data is the drawable id of the chosen frame.
     */
    private void framesclick() {

        portraitAdapter.setOnItemClickListener(new framesadaptor1.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int data, int pos) {
                // The bitmap is decoded before any ad is shown, so Const.frame and
                // Const.resetframe already hold the pick when Addphoto starts; both refer to the
                // same Bitmap object.
                Const.frame = BitmapFactory.decodeResource(getResources(), data);
                Const.resetframe = Const.frame;
                // Example: starting from Ad_Ctr 0, four picks give 1 to 4 and go straight to
                // Addphoto. The fifth makes it 5 and shows the ad if one is loaded; otherwise the
                // counter keeps climbing and the first pick after a load shows it.
                Const.Ad_Ctr++;
                if (mInterstitialAd != null && Const.Ad_Ctr >= 5) {
                    // The callback is set right after show(), and Addphoto starts only from
                    // onAdDismissedFullScreenContent, so it opens once the ad closes.
                    mInterstitialAd.show(Frames.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // With the counter reset, the next ad needs five more counted taps; a
                            // new interstitial load starts at once.
                            Const.Ad_Ctr = 0;
                            loadInterstitialAd();
                            // The twenty ids tested here are exactly portraitFrameIds: one of them
                            // sets Const.bgs to 1, and any other id sets it to 2.
                            if (data == R.drawable.f41 || data == R.drawable.f51 ||
                                    data == R.drawable.f42 || data == R.drawable.f52 ||
                                    data == R.drawable.f43 || data == R.drawable.f53 ||
                                    data == R.drawable.f44 || data == R.drawable.f54 ||
                                    data == R.drawable.f45 || data == R.drawable.f55 ||
                                    data == R.drawable.f46 || data == R.drawable.f56 ||
                                    data == R.drawable.f47 || data == R.drawable.f57 ||
                                    data == R.drawable.f48 || data == R.drawable.f58 ||
                                    data == R.drawable.f49 || data == R.drawable.f59 ||
                                    data == R.drawable.f50 || data == R.drawable.f60) {
                                Const.bgs = 1;
                            } else
                                Const.bgs = 2;

                            Intent intent = new Intent(Frames.this, Addphoto.class);

                            startActivity(intent);

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The ad is dropped and the pick goes on as on dismissal, which also
                            // loads the next interstitial.
                            mInterstitialAd = null;
                            Log.d(TAG, "The ad failed to show.");
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(TAG, "The ad was shown.");
                            // Clearing the field on show means this ad object is never shown
                            // twice; it stays null until the reload started on dismissal finishes,
                            // so picks made meanwhile skip the ad.
                            mInterstitialAd = null;
                            Log.d(TAG, "The ad was dismissed.");
                        }
                    });
                } else {
                    // No ad is due or none is loaded: the same bgs choice as the dismiss path is
                    // made, and then Addphoto opens at once.
                    if (data == R.drawable.f41 || data == R.drawable.f51 ||
                            data == R.drawable.f42 || data == R.drawable.f52 ||
                            data == R.drawable.f43 || data == R.drawable.f53 ||
                            data == R.drawable.f44 || data == R.drawable.f54 ||
                            data == R.drawable.f45 || data == R.drawable.f55 ||
                            data == R.drawable.f46 || data == R.drawable.f56 ||
                            data == R.drawable.f47 || data == R.drawable.f57 ||
                            data == R.drawable.f48 || data == R.drawable.f58 ||
                            data == R.drawable.f49 || data == R.drawable.f59 ||
                            data == R.drawable.f50 || data == R.drawable.f60) {
                        Const.bgs = 1;
                    } else
                        Const.bgs = 2;

                    Intent intent = new Intent(Frames.this, Addphoto.class);

                    startActivity(intent);
                }
            }

        });
    }


    private InterstitialAd mInterstitialAd;
    private final String TAG = "Interstitial_ad";

    /**
     * Loads one interstitial from the interstial unit into mInterstitialAd; within this activity
     * it is called from onCreate and from onAdDismissedFullScreenContent, which a failed show also
     * reaches.
     */
    public void loadInterstitialAd() {
        adRequest = new AdRequest.Builder().build();
        // Start loading the interstitial ad.
        InterstitialAd.load(this, getString(R.string.interstial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Keep the loaded interstitial ad.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }
                    // The `LoadAdError` parameter, which contains details about the ad
                    // load error.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // With the field null, the click listeners go straight to Addphoto; after
                        // a failed load, this activity starts no further load until onCreate runs
                        // again.
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * Landscape counterpart of framesclick, with the same counter, ad and Addphoto flow.
     */
    private void framesclick1() {

        landscapeAdapter.setOnItemClickListener(new framesadaptor.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int data, int pos) {
                Const.frame = BitmapFactory.decodeResource(getResources(), data);
                Const.resetframe = Const.frame;
                Const.Ad_Ctr++;
                // The threshold and counter are shared with the portrait grid, so picks in either
                // grid and toggle taps all add up toward one ad.
                if (mInterstitialAd != null && Const.Ad_Ctr >= 5) {
                    mInterstitialAd.show(Frames.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Const.Ad_Ctr = 0;
                            loadInterstitialAd();
                            // Ids from landscapeFrameIds fail this test, so clicks here set
                            // Const.bgs to 2.
                            if (data == R.drawable.f41 || data == R.drawable.f51 ||
                                    data == R.drawable.f42 || data == R.drawable.f52 ||
                                    data == R.drawable.f43 || data == R.drawable.f53 ||
                                    data == R.drawable.f44 || data == R.drawable.f54 ||
                                    data == R.drawable.f45 || data == R.drawable.f55 ||
                                    data == R.drawable.f46 || data == R.drawable.f56 ||
                                    data == R.drawable.f47 || data == R.drawable.f57 ||
                                    data == R.drawable.f48 || data == R.drawable.f58 ||
                                    data == R.drawable.f49 || data == R.drawable.f59 ||
                                    data == R.drawable.f50 || data == R.drawable.f60) {
                                Const.bgs = 1;
                            } else
                                Const.bgs = 2;

                            Intent intent = new Intent(Frames.this, Addphoto.class);

                            startActivity(intent);



                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Same fallback as the portrait listener: the ad is dropped and the
                            // pick carries on as if the ad were dismissed.
                            mInterstitialAd = null;
                            Log.d(TAG, "The ad failed to show.");
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(TAG, "The ad was shown.");
                            // As in framesclick, the shown ad is released here and the next one is
                            // loaded only on dismissal.
                            mInterstitialAd = null;
                            Log.d(TAG, "The ad was dismissed.");
                        }
                    });
                } else {
                    if (data == R.drawable.f41 || data == R.drawable.f51 ||
                            data == R.drawable.f42 || data == R.drawable.f52 ||
                            data == R.drawable.f43 || data == R.drawable.f53 ||
                            data == R.drawable.f44 || data == R.drawable.f54 ||
                            data == R.drawable.f45 || data == R.drawable.f55 ||
                            data == R.drawable.f46 || data == R.drawable.f56 ||
                            data == R.drawable.f47 || data == R.drawable.f57 ||
                            data == R.drawable.f48 || data == R.drawable.f58 ||
                            data == R.drawable.f49 || data == R.drawable.f59 ||
                            data == R.drawable.f50 || data == R.drawable.f60) {
                        Const.bgs = 1;
                    } else
                        Const.bgs = 2;

                    Intent intent = new Intent(Frames.this, Addphoto.class);

                    startActivity(intent);

                }
            }

        });

    }

    @Override
    public void onBackPressed() {

        // Back only finishes this activity, without calling super.onBackPressed.
        finish();

    }

    /**
     * Releases the native ads this screen loaded.
     */
    @Override
    protected void onDestroy() {
        // Every native ad collected in mNativeAds is destroyed before super.onDestroy runs.
        for (NativeAd ad : mNativeAds) {
            ad.destroy();
        }
        super.onDestroy();
    }
}
