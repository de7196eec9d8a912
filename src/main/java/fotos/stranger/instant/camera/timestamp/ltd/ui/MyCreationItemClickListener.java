/*
 * Stores the tapped position in MyCreation.selectedIndex before calling openCreation, so the ad
 * listener can find the same item later.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;
import android.widget.AdapterView;

class MyCreationItemClickListener implements AdapterView.OnItemClickListener {
    final MyCreation creation;

    MyCreationItemClickListener(MyCreation act) {
        creation = act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        creation.selectedIndex = pos;
        creation.openCreation(creation.selectedIndex);
    }
}
