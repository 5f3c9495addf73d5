/*
 * Lists the saved creations as a grid of thumbnails. The adapter is built once in onCreate around
 * an empty list; onResume then builds a fresh list from the creations folder on external storage
 * and hands it over with setItems, so the grid matches the folder each time the screen returns.
 * Item taps go to an ItemClickListener that receives this activity. The adapter is released in
 * onDestroy.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

/**
 * My creations: the creations folder's pictures in a grid with their thumbnails; a tap opens one
 * in Polaitosdosib1, and the grid is read again whenever the screen comes back. The gift button,
 * the promo panel and their dialogs come from PromoScreen.
 */
public class Polaitosdosif1 extends PromoScreen {
    /**
     * Each resume replaces this field with a new list object, so a reference taken earlier keeps
     * the old entries.
     */
    ArrayList<ImageEntry> imageList = new ArrayList<ImageEntry>();
    private ImageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalf1);
        setupPromo();
        findViewById(R.id.giftBtn).setOnClickListener(new ActionClickListenerCp(this));
        GridView grid = (GridView) findViewById(R.id.creationsgrid);
        adapter = new ImageListAdapter(this, R.layout.asnoxmama1, imageList);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new ItemClickListener(this));
    }

    /** Lists the folder anew, so a creation deleted in the viewer is gone. */
    @Override
    protected void onResume() {
        super.onResume();
        imageList = new ArrayList<ImageEntry>();
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.save_name));
        // The folder is the external storage root plus the save_name string, and ExtensionFilter2
        // decides which files count. Entries keep the order listFiles returns, which is not
        // sorted.
        for (File f : folder.listFiles(new ExtensionFilter2(this))) {
            imageList.add(new ImageEntry(f.getName(), f.getAbsolutePath()));
        }
        // setItems is the only way the grid learns of the new list; reassigning the field alone
        // would leave the adapter on the old one.
        adapter.setItems(imageList);
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before the activity's own teardown runs.
        adapter.release();
        super.onDestroy();
    }

    @Override
    View.OnClickListener[] dialogListeners(Dialog dialog, String link) {
        return link == null
                ? new View.OnClickListener[]{new DismissDialogListenerT(this, dialog), new DismissDialogListenerU(this, dialog), new MarketLinkClickListenerV(this, dialog)}
                : new View.OnClickListener[]{new DismissDialogListenerQ(this, dialog), new DismissDialogListenerR(this, dialog), new MarketLinkClickListenerS(this, dialog, link)};
    }
}
