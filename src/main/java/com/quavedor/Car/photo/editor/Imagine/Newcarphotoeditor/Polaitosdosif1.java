package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

/**
 * My creations: the creations folder's pictures in a grid; a tap opens one in Polaitosdosib1. The
 * gift button, the promo panel and a list that refreshes come with the creations' own issue.
 */
public class Polaitosdosif1 extends Activity {
    ArrayList<ImageEntry> imageList = new ArrayList<ImageEntry>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalf1);
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.save_name));
        for (File f : folder.listFiles(new ExtensionFilter2(this))) {
            imageList.add(new ImageEntry(f.getName(), f.getAbsolutePath()));
        }
        GridView grid = (GridView) findViewById(R.id.creationsgrid);
        grid.setAdapter(new ImageListAdapter(this, R.layout.asnoxmama1, imageList));
        grid.setOnItemClickListener(new ItemClickListener(this));
    }

    void onActionClick() {
    }
}
