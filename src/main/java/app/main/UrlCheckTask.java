package app.main;

import android.os.AsyncTask;
import android.widget.Toast;

import erseco.soft.MainActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public final class UrlCheckTask extends AsyncTask {
    public String url;

    @Override
    public final Object doInBackground(Object[] params) {
        // Any reply line gives FALSE. An exception, including an empty reply where readLine
        // returns null, leaves null.
        Boolean result = null;
        try {
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line = bufferedReader.readLine();
            // the reply is read, but its value is not used for the result
            line.equals("success");
            result = Boolean.FALSE;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object object) {
        // The result is ignored and the same short toast is always shown.
        object = MainActivity.instance.getString(2131820775);
        Toast.makeText(MainActivity.instance, (CharSequence)object, 0).show();
    }
}
