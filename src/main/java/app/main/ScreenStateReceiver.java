/*
 * Records in a static flag whether the screen is on, from screen-on and screen-off broadcasts;
 * other actions leave the flag unchanged.
 */
package app.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    /**
     * True until the first screen-off broadcast arrives.
     */
    public static boolean screenOn = true;

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean on;
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            on = false;
        }
        else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            on = true;
        }
        else {
            return;
        }
        screenOn = on;
    }
}
