/*
 * Runs the same four checks on Frames and Subframes under Robolectric, one parameter row for each
 * screen. Every test starts through start(), so the static counters in Const begin at zero. A pick
 * is checked through the next started Intent, the bitmap left in Const.frame, and a real Addphoto
 * built from that Intent.
 */
package com.jalrania.invitation.Card.Maker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrania.invitation.Card.Maker.R;
import com.jalrania.invitation.Card.Maker.utils.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/**
 * Frames and Subframes, from their start: the same tabs, grids, picks and ad rules, and Addphoto
 * as a pick opens it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FramePickersTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row holds the screen class, the drawable expected at position 0 of recycler_view1,
        // and the one at position 0 of recycler_view; Frames starts at f41 and f61, Subframes at
        // f1 and f21.
        return Arrays.asList(new Object[][]{{Frames.class, R.drawable.f41, R.drawable.f61}, {Subframes.class, R.drawable.f1, R.drawable.f21}});
    }

    private final Class<? extends AppCompatActivity> screen;
    private final int firstFrame1, firstFrame2;

    public FramePickersTest(Class<? extends AppCompatActivity> screen, int firstFrame1, int firstFrame2) {
        this.screen = screen;
        this.firstFrame1 = firstFrame1;
        this.firstFrame2 = firstFrame2;
    }

    /** What a pick sets besides the frame: Const.bgs on Frames, Const.frametype on Subframes. */
    private int pickedType() {
        return screen == Frames.class ? Const.bgs : Const.frametype;
    }

    private AppCompatActivity start() {
        // These are statics and keep their values across tests in one JVM, so the ad counter and
        // the pick results must be cleared before each screen starts.
        Const.Ad_Ctr = Const.bgs = Const.frametype = 0;
        // setup() runs create, start, resume and visible, so listeners and adapters exist before
        // any click.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static View cell(Activity activity, int grid, int position) {
        RecyclerView recycler = activity.findViewById(grid);
        // Scrolling and then idling the main looper makes RecyclerView lay out the target first;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int background(Activity activity, int button) {
        // Gives the drawable resource the button's background was created from, through the
        // Robolectric shadow.
        return shadowOf(activity.findViewById(button).getBackground()).getCreatedFromResId();
    }

    private void assertOpensAddphoto(Activity activity, int frame, int type) {
        // getNextStartedActivity removes the Intent it returns, so each call sees only the starts
        // made since the previous call.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Addphoto.class.getName(), next.getComponent().getClassName());
        assertEquals(frame, shadowOf(Const.frame).getCreatedFromResId());
        // resetframe must be the very same Bitmap object, not an equal copy.
        assertSame(Const.frame, Const.resetframe);
        assertEquals(type, pickedType());
        // Builds Addphoto from the recorded Intent, which shows that the screen displays what the
        // pick stored.
        Addphoto addphoto = Robolectric.buildActivity(Addphoto.class, next).setup().get();
        ImageView shown = addphoto.findViewById(R.id.frame);
        assertSame(Const.frame, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void tabsSwitchGridsAndBackCloses() {
        AppCompatActivity activity = start();
        View grid1 = activity.findViewById(R.id.recycler_view1), grid2 = activity.findViewById(R.id.recycler_view);
        // Starting state: the first grid is visible and the second gone, with btn4 on land and
        // btn1 on port.
        assertEquals(View.VISIBLE, grid1.getVisibility());
        assertEquals(View.GONE, grid2.getVisibility());
        assertEquals(R.drawable.btn4, background(activity, R.id.land));
        assertEquals(R.drawable.btn1, background(activity, R.id.port));

        activity.findViewById(R.id.port).performClick();
        assertEquals(View.GONE, grid1.getVisibility());
        assertEquals(View.VISIBLE, grid2.getVisibility());
        assertEquals(R.drawable.btn2, background(activity, R.id.land));
        assertEquals(R.drawable.btn3, background(activity, R.id.port));

        activity.findViewById(R.id.land).performClick();
        assertEquals(View.VISIBLE, grid1.getVisibility());
        assertEquals(R.drawable.btn4, background(activity, R.id.land));
        // One port tap and one land tap took the counter from 0 to 2, so each tab switch counts
        // once.
        assertEquals(2, Const.Ad_Ctr);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickInEachGridOpensAddphoto() {
        AppCompatActivity activity = start();
        cell(activity, R.id.recycler_view1, 0).performClick();
        // A pick in the first grid sets the type to 1, and one in the second grid sets it to 2;
        // Frames keeps it in Const.bgs and Subframes in Const.frametype.
        assertOpensAddphoto(activity, firstFrame1, 1);

        activity.findViewById(R.id.port).performClick();
        cell(activity, R.id.recycler_view, 0).performClick();
        assertOpensAddphoto(activity, firstFrame2, 2);
    }

    @Test
    public void fifthCountWithInterstitialOpensAddphotoWhenDismissed() {
        AppCompatActivity activity = start();
        // With the counter at 4, the pick must not start Addphoto at once, as the null below
        // checks.
        Const.Ad_Ctr = 4;
        cell(activity, R.id.recycler_view1, 0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Idling drains the main looper, where the stub interstitial reports shown and then
        // dismissed from chained posts; only after that do Addphoto and the counter reset to 0
        // appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensAddphoto(activity, firstFrame1, 1);
        assertEquals(0, Const.Ad_Ctr);
    }

    @Test
    public void nativeAdTakesCellInEachGrid() {
        AppCompatActivity activity = start();
        for (int tab : new int[]{R.id.land, R.id.port}) {
            activity.findViewById(tab).performClick();
            int grid = tab == R.id.land ? R.id.recycler_view1 : R.id.recycler_view;
            RecyclerView recycler = activity.findViewById(grid);
            // 21 cells: the 20 frames plus one native ad at position 20, in both grids.
            assertEquals(21, recycler.getAdapter().getItemCount());
            View ad = cell(activity, grid, 20);
            // The stub headline begins with "Ad", which tells an ad cell apart from a frame cell,
            // which is an ImageView.
            assertTrue(((TextView) ad).getText().toString().startsWith("Ad"));
            ad.performClick();
            // No Intent is recorded after a tap on an ad cell.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
