package com.app.dravano.pelviren.ui.chest.activity;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import app.pelviren.chests.ChestClaimFragment;

import com.app.dravano.R;

import app.dravano.extensions.ActivityExtensionsKt;

public final class ChestsBackCallback extends OnBackPressedCallback {

    public final ChestsActivity activity;

    public ChestsBackCallback(ChestsActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // Close the claim screen first; otherwise leave the activity with the refresh flag
        if (ActivityExtensionsKt.findFragment(activity, R.id.content) instanceof ChestClaimFragment) {
            activity.getSupportFragmentManager().popBackStack();
            if (activity.getViewModel().getHasPendingClaim()) {
                activity.getViewModel().loadChests();
                // The flag is cleared after reloading, so a later back press from the claim screen
                // does not reload again.
                activity.getViewModel().setHasPendingClaim(false);
            }
        } else {
            // The result is always set here, and it carries refreshPelvirenData even when that flag
            // is false.
            activity.setResult(-1, new Intent().putExtra("REFRESH_PELVIREN_DATA", activity.getViewModel().getRewardClaimed()));
            activity.finish();
        }
    }
}
