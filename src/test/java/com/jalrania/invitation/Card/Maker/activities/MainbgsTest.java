/*
 * Drives Mainbgs and landbgsActivity together. The picker is opened through the real choose_frame
 * tap, so the static frames1 and mainframe are set before the picker touches them. The tests check
 * that a pick, imgBack, or the system back key all leave frames1 without a background and finish
 * the picker.
 */
package com.jalrania.invitation.Card.Maker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrania.invitation.Card.Maker.R;
import com.jalrania.invitation.Card.Maker.utils.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Mainbgs with its frame picker landbgsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainbgsTest {

    /** Starts Mainbgs and opens the picker through its control. */
    private static landbgsActivity openPicker() {
        Mainbgs main = Robolectric.buildActivity(Mainbgs.class).setup().get();
        main.findViewById(R.id.choose_frame).performClick();
        // Robolectric only records the start and launches nothing, so the picker is built from
        // that Intent by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(landbgsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(landbgsActivity.class, next).setup().get();
    }

    @Test
    public void pickDrawsFrameIntoMainbgsAndCloses() {
        landbgsActivity picker = openPicker();
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        assertEquals(21, grid.getAdapter().getItemCount());
        // Position 1 is the second frame cell, expected to carry f71.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(R.drawable.f71, shadowOf(Const.frame).getCreatedFromResId());
        // The picker writes into the static Mainbgs.mainframe, which is why Mainbgs must be
        // created first.
        assertSame(Const.frame, ((BitmapDrawable) Mainbgs.mainframe.getDrawable()).getBitmap());
        assertNull(Mainbgs.frames1.getBackground());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void imgBackAndSystemBackClearBackgroundAndClose() {
        landbgsActivity picker = openPicker();
        picker.findViewById(R.id.imgBack).performClick();
        assertNull(Mainbgs.frames1.getBackground());
        assertTrue(picker.isFinishing());

        // A new Mainbgs and picker, because the first picker is already finishing.
        picker = openPicker();
        picker.onBackPressed();
        assertNull(Mainbgs.frames1.getBackground());
        assertTrue(picker.isFinishing());
    }
}
