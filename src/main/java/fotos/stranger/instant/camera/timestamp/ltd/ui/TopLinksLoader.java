/*
 * Background task that fetches HomeActivity's top links and picks up to two distinct ones at
 * random into topPicks. It then posts 1 to the activity's handler, or 99 if anything throws. It
 * replaces the activity's pickedIndexes field, which FrontLinksLoader also uses.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class TopLinksLoader extends AsyncTask<Void, Void, Void> {
    final HomeActivity activity;

    TopLinksLoader(HomeActivity act) {
        activity = act;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Random rand;
        try {
            activity.fetchTopLinks();

            if (activity.topLinks.size() > 0) {
                rand = new Random();
                activity.topPicks = new ArrayList<AppInfo>(2);
                activity.pickedIndexes = new ArrayList<Integer>(2);

                // never ask for more distinct picks than there are links
                for (int i = 0; i < Math.min(2, activity.topLinks.size()); ) {
                    // Redraws until an unused index turns up, so with one link only that link is
                    // picked. With an empty list the loop is skipped and topPicks keeps its
                    // previous value.
                    int index = rand.nextInt(activity.topLinks.size());
                    if (activity.pickedIndexes.contains(index))
                            continue;

                    activity.pickedIndexes.add(index);
                    AppInfo app = (AppInfo) activity.topLinks.get(index);
                    activity.topPicks.add(app);
                    ++i;
                }
            }

            // Uses message 1, unlike the front-links loader's 0, so the handler can tell the two
            // results apart.
            activity.handler.sendMessage(activity.handler.obtainMessage(1));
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
