/*
 * Holds the card screen, publishes its card container and frame view through static fields, and
 * starts landbgsActivity from the choose_frame control.
 */
package com.jalrania.invitation.Card.Maker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrania.invitation.Card.Maker.R;

/**
 * Holds the card: frames1 with its background and mainframe showing the frame. landbgsActivity
 * draws into these static views, so they are set here before it opens.
 */
public class Mainbgs extends AppCompatActivity {
    /**
     * Each new Mainbgs overwrites both statics in onCreate, so they point at the views of the most
     * recently created instance.
     */
    public static FrameLayout frames1;
    public static ImageView mainframe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainbgs);
        // These must be assigned before the choose_frame listener can fire, or the picker would
        // draw into views of an older screen or into null.
        frames1 = findViewById(R.id.frames1);
        mainframe = findViewById(R.id.mainframe);
        findViewById(R.id.choose_frame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras; the picker reaches this screen only through the
                // static views.
                startActivity(new Intent(Mainbgs.this, landbgsActivity.class));
            }
        });
    }
}
