/*
 * Loads the image file named by the "uri" intent extra, fits it to the screen and shows it in a
 * crop view with a free aspect ratio. The vertical flip, horizontal flip and save buttons each get
 * a listener that holds this activity.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;

public class Polaitosdosiu1 extends Activity {
    private Button horizontalFlipButton;
    private Button verticalFlipButton;
    Bitmap photo;
    CropImageView cropView;
    private Button saveButton;

    static {
        // Runs once when the class is loaded and clears AppState.current.
        AppState.current = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.asnoxmald1);
        this.photo = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        this.photo = scaleToScreen(this.photo);
        this.cropView = (CropImageView) findViewById(R.id.phtoocrops);
        // false lets the crop rectangle take any aspect ratio.
        this.cropView.setFixedAspectRatio(false);
        this.cropView.setImageBitmap(this.photo);
        this.verticalFlipButton = (Button) findViewById(R.id.photoverticalflip);
        this.horizontalFlipButton = (Button) findViewById(R.id.photohorizontalfli);
        this.saveButton = (Button) findViewById(R.id.buttonsaves);
        this.verticalFlipButton.setOnClickListener(new VerticalFlipListener(this));
        this.horizontalFlipButton.setOnClickListener(new HorizontalFlipListener(this));
        this.saveButton.setOnClickListener(new SaveCropListener(this));
    }

    /**
     * Keeps the aspect ratio and matches either the screen width or the screen height in pixels,
     * chosen by the checks below.
     */
    Bitmap scaleToScreen(Bitmap bitmap) {
        float width;
        float height;
        float widthOrg = bitmap.getWidth();
        float heightOrg = bitmap.getHeight();
        float ratioOrg = widthOrg / heightOrg;
        float ratioOrgSwapped = heightOrg / widthOrg;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int maxWidth = metrics.widthPixels;
        int maxHeight = metrics.heightPixels;
        // Too wide: fit the width. For example, 2000x1000 on a 1080-wide screen gives 1080x540.
        if (widthOrg > maxWidth) {
            width = maxWidth;
            height = width * ratioOrgSwapped;
        } else {
            // Too tall: fit the height. For example, 800x3000 on a 1920-high screen gives
            // 512x1920.
            if (heightOrg > maxHeight) {
                height = maxHeight;
                width = height * ratioOrg;
            } else {
                // An image that fits and is wider than 3:4 is scaled to the screen width. For
                // example, 600x400 on a 1080-wide screen gives 1080x720.
                if (ratioOrg > 0.75f) {
                    width = maxWidth;
                    height = width * ratioOrgSwapped;
                } else {
                    // Narrow portraits fit the height: 300x600 on a 1920-high screen gives
                    // 960x1920. Portraits like 600x850 fill the width instead.
                    if (ratioOrgSwapped > 1.5f) {
                        height = maxHeight;
                        width = height * ratioOrg;
                    } else {
                        width = maxWidth;
                        height = width * ratioOrgSwapped;
                    }
                }
            }
        }
        // The sizes are truncated to int and scaled without filtering.
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
    }
}
