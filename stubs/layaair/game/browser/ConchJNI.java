// Stand-in for the game engine that runs the game's JavaScript, which can't be had here: the one
// call JSBridge uses. It logs the line of JS and runs nothing.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {

    public static void RunJS(String js) {
        Log.i("ConchJNI", "RunJS: " + js);
    }
}
