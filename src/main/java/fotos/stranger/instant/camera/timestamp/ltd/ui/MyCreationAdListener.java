/*
 * Once the interstitial closes, opens MyCreationView with the selected creation's file path as the
 * imgPath extra, then asks MyCreation to reload the ad.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MyCreationAdListener extends AdListener {
    final MyCreation creation;

    MyCreationAdListener(MyCreation act) {
        creation = act;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdClosed() {
        Intent view = new Intent(creation, MyCreationView.class);
        // selectedIndex must already point into creations, as MyCreationItemClickListener sets it
        // before openCreation.
        view.putExtra("imgPath", ((CreationItem) creation.creations.
                get(creation.selectedIndex)).getPath());
        creation.startActivity(view);
        creation.reloadAd();
    }
}
