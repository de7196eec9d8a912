/*
 * Background task that has the exit activity fetch its app list, then builds shuffledApps as a
 * random ordering of appItems. When it is done it posts message 0 to the activity's handler, or 99
 * if anything throws. The lists it fills are fields on the activity, which ExitMessageHandler
 * reads afterwards.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ExitLoadTask extends AsyncTask<Void, Void, Void> {
    final Tu_Tari_Vapar_ExitActivity activity;

    ExitLoadTask(Tu_Tari_Vapar_ExitActivity act) {
        activity = act;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Random rand;
        try {
            activity.fetchExitApps();

            if (activity.appItems.size() > 0) {
                rand = new Random();
                activity.shuffledApps = new ArrayList<AppInfo>(activity.appItems.size());
                activity.pickedIndexes = new ArrayList<Integer>(activity.appItems.size());

                // The loop redraws until it gets an unused index, and i grows only on a new pick,
                // so each item is added exactly once. With 3 items the last pick can take several
                // draws at 1-in-3 odds.
                for (int i = 0; i < activity.appItems.size(); ) {
                    int index = rand.nextInt(activity.appItems.size());
                    if (activity.pickedIndexes.contains(index))
                            continue;

                    activity.pickedIndexes.add(index);
                    AppInfo app = (AppInfo) activity.appItems.get(index);
                    activity.shuffledApps.add(app);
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
