/*
 * A two-button screen whose single onClick serves both buttons. It always finishes itself, and
 * starts Polaitosdosie1 first only when the home button was tapped.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosie1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

/**
 * Exit screen that home opens on back (home has finished by then): "exit" closes the app,
 * "home" opens the home screen again.
 */
public class Xzplopldfvbr1 extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalx1);
        // Both buttons share this listener, and onClick tells them apart by view id.
        findViewById(R.id.exitbutton).setOnClickListener(this);
        findViewById(R.id.homebutton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Polaitosdosie1 is started before finish runs, so it becomes the screen that is shown.
        // Any other id, including exitbutton, only finishes this activity.
        if (v.getId() == R.id.homebutton) {
            startActivity(new Intent(this, Polaitosdosie1.class));
        }
        finish();
    }
}
