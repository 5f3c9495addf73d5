/*
 * A toggle listener for the share screen's watermark button that keeps the stored preference,
 * AppState and the button's background in step.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class RemoveWatermarkClickListener implements View.OnClickListener {
    final Polaitosdosii1 owner;

    RemoveWatermarkClickListener(Polaitosdosii1 polaitosdosii1) {
        this.owner = polaitosdosii1;
    }

    /**
     * Switches the "sharecollage" preference between 1 (on) and 2 (off) and shows the new state
     * on the button with the same backgrounds as onCreate.
     */
    @Override
    public void onClick(View v) {
        // Reads the stored value, not AppState, so the saved preference decides. A missing key
        // counts as 2, so the first tap gives 1.
        AppState.shareCollageMode = this.owner.prefs.getInt("sharecollage", 2) == 1 ? 2 : 1;
        // commit writes synchronously, so the new mode is saved before the button changes.
        this.owner.prefs.edit().putInt("sharecollage", AppState.shareCollageMode).commit();
        this.owner.watermarkButton.setBackgroundResource(AppState.shareCollageMode == 1
                ? R.drawable.sel_shares : R.drawable.sels_removewatermarks);
    }
}
