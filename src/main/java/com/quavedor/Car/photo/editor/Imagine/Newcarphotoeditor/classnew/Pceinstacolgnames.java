package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader2;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ColorGridAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ListTabAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.LoadingDialog;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StyleListAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Xpqetrasajo1;

import java.io.IOException;

/**
 * The insta square collage that home's insta tile opens with the picked photo (the cascade's
 * layout with one square). So far it shows that photo and holds the members its listeners use;
 * the blur, frames, stickers, text and save come with the insta screen's own issue.
 */
public class Pceinstacolgnames extends Activity implements View.OnClickListener, EditorListener {
    static final String TAG = Pceinstacolgnames.class.getSimpleName();

    StickerView stickerView;
    StickerAdapter stickerAdapter;
    ImageView blurredImageView, effectImageView;
    Bitmap stickerBitmap, blurredBitmap;
    int blurRadius = 25, frameResId = R.drawable.whitenone;
    String savedImagePath;
    LoadingDialog colorPicker;

    // The text dialog
    Dialog textDialog;
    Xpqetrasajo1 textStickerView;
    ImageView keyboardView, imageViewA, styleView, textColorView, backColorView, shadowColorView, textLayerView, okView;
    GridView fontGrid, colorGridView, colorGrid, oldStyleGrid;
    LinearLayout fontLayout, boldLayout;
    BorderAdapter colorPanel;
    ColorGridAdapter outlineGroup;
    ListTabAdapter fontPanel;
    StyleListAdapter fontPanelView;
    String[] fontPaths;
    /** The alignment: 1 centre, 2 left, 3 right. */
    int fontSizeIndex = 1, backColor, shadowColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textmanactvity);
        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        ((ImageView) findViewById(R.id.Cascadingimgnumber7)).setImageBitmap(AppState.selectedBitmap);
    }

    static void hideKeyboard(Context context, View view) {
        Pcecadnameacts.hideKeyboard(context, view);
    }

    static Bitmap captureView(View view) {
        return Pcecadnameacts.captureView(view);
    }

    Bitmap blurBitmap(Bitmap bitmap, float radius) {
        return ImageBlurHelper.blur(this, bitmap, radius);
    }

    void applyFrame(ImageView view, int frameRes, Bitmap photo) {
    }

    /** Writes stickerBitmap into the creations folder (on the save task's thread). */
    String saveImageToStorage() {
        try {
            return BitmapLoader2.saveCreation(this, stickerBitmap);
        } catch (IOException e) {
            return null;
        }
    }

    void loadInterstitial() {
    }

    void showInterstitial() {
    }

    @Override
    public void onClick(View view) {
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onStickerSelected(int resId) {
    }

    @Override
    public void onFontSelected(Object font) {
    }

    @Override
    public void onTextColorSelected(int color) {
    }

    @Override
    public void onBackColorSelected(int color) {
    }

    @Override
    public void onShadowColorSelected(int color) {
    }

    @Override
    public void onColorSelected(int color) {
    }

    @Override
    public void onImageSelected(int resId) {
    }
}
