package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens Polaitosdosib1 for the tapped photo: it reads the owner's imageList at the clicked
 * position, stores that path in AppState.selectedPhotoPath and also passes it as the imgPath
 * intent extra.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final Polaitosdosif1 owner;

    ItemClickListener(Polaitosdosif1 polaitosdosif) {
        this.owner = polaitosdosif;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = new Intent(this.owner, Polaitosdosib1.class);
        AppState.selectedPhotoPath = this.owner.imageList.get(position).getPath();
        intent.putExtra("imgPath", this.owner.imageList.get(position).getPath());
        this.owner.startActivity(intent);
    }
}
