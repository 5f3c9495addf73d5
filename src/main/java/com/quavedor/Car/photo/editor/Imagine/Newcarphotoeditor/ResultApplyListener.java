/*
 * Click handler that forwards to the activity's applyResult; the clicked view is ignored.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class ResultApplyListener implements View.OnClickListener {

    final Polaitosdosib1 activity;

    ResultApplyListener(Polaitosdosib1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.applyResult();
    }
}
