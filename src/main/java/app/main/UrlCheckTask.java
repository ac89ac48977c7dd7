package app.main;

import android.os.AsyncTask;
import android.widget.Toast;

import erseco.soft.MainActivity;
import erseco.soft.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public final class UrlCheckTask extends AsyncTask {
    public String url;

    @Override
    public final Object doInBackground(Object[] params) {
        // The success line gives TRUE, any other line FALSE. An exception, including an empty
        // reply where readLine returns null, leaves null.
        Boolean result = null;
        try {
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            result = Boolean.valueOf(line.equals("success"));
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object object) {
        // Only a TRUE result shows the report-sent toast; anything else shows the failure toast.
        object = MainActivity.instance.getString(Boolean.TRUE.equals(object) ? R.string.report_sent : R.string.report_failed);
        Toast.makeText(MainActivity.instance, (CharSequence)object, Toast.LENGTH_SHORT).show();
    }
}
