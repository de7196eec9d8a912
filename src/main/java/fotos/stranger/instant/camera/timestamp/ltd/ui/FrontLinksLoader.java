/*
 * Background task that fetches HomeActivity's front links and picks up to three distinct ones at
 * random into frontPicks. It then posts 0 to the activity's handler, or 99 on any exception.
 * pickedIndexes is a field on the activity that TopLinksLoader also replaces, so the two loaders
 * share it.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class FrontLinksLoader extends AsyncTask<Void, Void, Void> {
    final HomeActivity activity;

    FrontLinksLoader(HomeActivity act) {
        activity = act;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Random rand;
        try {
            activity.fetchFrontLinks();

            if (activity.frontLinks.size() > 0) {
                rand = new Random();
                activity.frontPicks = new ArrayList<AppInfo>(3);
                activity.pickedIndexes = new ArrayList<Integer>(3);

                // never ask for more distinct picks than there are links
                for (int i = 0; i < Math.min(3, activity.frontLinks.size()); ) {
                    // Draws until it finds an unused index: with five links it stops after three
                    // distinct picks, and with two links it takes both in random order.
                    int index = rand.nextInt(activity.frontLinks.size());
                    if (activity.pickedIndexes.contains(index))
                            continue;

                    activity.pickedIndexes.add(index);
                    AppInfo app = (AppInfo) activity.frontLinks.get(index);
                    activity.frontPicks.add(app);
                    ++i;
                }
            }

            activity.handler.sendMessage(activity.handler.obtainMessage(0));
        } catch (Exception e) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
