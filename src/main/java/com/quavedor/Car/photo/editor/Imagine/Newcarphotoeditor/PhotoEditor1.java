package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Pcecadnameacts;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ColorGridAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ListTabAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.LoadingDialog;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StyleListAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Xpqetrasajo1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The photo collage editor that home's photo collage tile opens: a canvas of photo layers and
 * stickers. So far it holds the members its listeners use and shows its canvas; the tutorial, the
 * backgrounds, the layer sources, the sticker and text dialogs and the save come with the editor's
 * own issue.
 */
public class PhotoEditor1 extends Activity implements EditorListener {
    static SharedPreferences prefs;
    static View backgroundLayout, backButton, cameraGalleryButton, optionsButton, overButton, removeButton, saveButton;
    static boolean hasImage, imageLoaded;

    StickerView stickerView;
    StickerAdapter stickerAdapter;
    ImageView photoView;
    View imageLayer;
    /** The background colour (the colour picker's start and result). */
    int selectedFontIndex = Color.WHITE;
    ArrayList<ImageEntry> cropItems = new ArrayList<ImageEntry>();
    Dialog cropDialog, textDialog;
    Bitmap currentBitmap, canvasBitmap;
    Uri galleryUri;
    LoadingDialog fontHandler;
    String cropPath;

    // The text dialog
    Xpqetrasajo1 textEditor;
    int textBackgroundColor, shadowColor, editMode = 1;
    View textSizeView, textLayoutView, textStyleView, textColorView, textBackColorView, shadowColorView, textOkayView;
    ImageView textFontView;
    GridView fontGrid, colorSwatchGrid, colorGrid, oldStyleGrid;
    View fontPanel, borderPanel;
    ColorGridAdapter stylesAdapter;
    StyleListAdapter gridAdapter;
    BorderAdapter colorsAdapter;
    ListTabAdapter fontsAdapter;
    String[] fontPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalp1);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        photoView = (ImageView) findViewById(R.id.photoview);
    }

    static void hideKeyboard(Context context, View view) {
        Pcecadnameacts.hideKeyboard(context, view);
    }

    static Bitmap captureView(View view) {
        return Pcecadnameacts.captureView(view);
    }

    /** Adds a photo to the canvas as a layer the user can move, scale and turn. */
    void addBitmapLayer(Bitmap bitmap) {
        stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
    }

    void deleteMediaFile(File file) {
        file.delete();
    }

    /** Writes canvasBitmap into the creations folder; null when it cannot be written. */
    String saveImageToFile() throws InterruptedException {
        try {
            return BitmapLoader2.saveCreation(this, canvasBitmap);
        } catch (IOException e) {
            return null;
        }
    }

    void loadInterstitialAd() {
    }

    void showInterstitialAd() {
    }

    void showCropHistory() {
    }

    void showStickerDialog() {
    }

    void showTextDialog() {
    }

    void showOverSizeAlert() {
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
