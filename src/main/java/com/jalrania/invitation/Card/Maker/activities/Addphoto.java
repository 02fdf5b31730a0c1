/*
 * Shows the frame bitmap that the opening picker left in the static Const.frame. Nothing is read
 * from the Intent, so that field must be set before this screen is created.
 */
package com.jalrania.invitation.Card.Maker.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrania.invitation.Card.Maker.R;
import com.jalrania.invitation.Card.Maker.utils.Const;

/**
 * Opens after a frame pick in Frames or Subframes and shows the picked frame, Const.frame.
 */
public class Addphoto extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addphoto);
        ImageView frame = findViewById(R.id.frame);
        // Reads the static at creation only, so a later change to Const.frame is not shown until
        // the screen is created again.
        frame.setImageBitmap(Const.frame);
    }
}
