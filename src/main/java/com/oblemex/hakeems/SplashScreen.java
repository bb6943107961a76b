package com.oblemex.hakeems;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SplashScreen extends Activity {
    private static final String DB_FILE_NAME = "hakeem.sqlite";
    ImageView img_idroid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        img_idroid = (ImageView) findViewById(R.id.imgIdroid);
        img_idroid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIdroidDialog();
            }
        });
        new DataloadAsyncTask().execute("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause removes the splash once Home covers it, so Back does not return here.
        finish();
    }

    private void showIdroidDialog() {
        Dialog alert = new Dialog(this);
        // The title feature must be requested before setContentView.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.idroid_info);
        ImageView image = (ImageView) alert.findViewById(R.id.imgIdroidInfo);
        image.setImageResource(R.drawable.idroid_info);
        alert.show();
    }

    class DataloadAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog MyDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        // Copies the bundled database from assets to the context's database path, where FoodItems
        // opens it, on first run, then opens Home after a delay
        @Override
        protected String doInBackground(String... arg0) {
            // Toast.makeText needs a Looper on the calling thread, and this runs on a worker
            // thread. Without this call, both Toasts below would throw. The pool reuses its
            // threads, and a second prepare on one of them throws, so only a thread that has none
            // prepares one.
            if (Looper.myLooper() == null) Looper.prepare();
            File file = getDatabasePath(DB_FILE_NAME);
            try {
                // The copy runs only when the file is absent, so an existing database is never
                // overwritten.
                if (!file.exists()) {
                    File dbDir = file.getParentFile();
                    dbDir.mkdir();
                    InputStream assetsDB = getApplicationContext().getAssets().open(DB_FILE_NAME);
                    // The copy is written beside the database and takes its name only once whole,
                    // so a copy that fails midway is made again on the next start.
                    File tmp = new File(file.getPath() + ".tmp");
                    OutputStream dbOut = new FileOutputStream(tmp);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int length = assetsDB.read(buffer);
                        // A read returns -1 at the end of the asset, which stops the loop.
                        if (length <= 0) {
                            break;
                        }
                        dbOut.write(buffer, 0, length);
                    }
                    dbOut.flush();
                    dbOut.close();
                    assetsDB.close();
                    tmp.renameTo(file);
                    Log.i("Database: ", "Database Copied");
                    Toast.makeText(SplashScreen.this, "database copied", Toast.LENGTH_SHORT).show();
                    // The main-looper Handler makes startActivity run on the UI thread, 5000 ms
                    // after the copy.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(SplashScreen.this, Home.class);
                            startActivity(i);
                        }
                    }, 5000L);
                } else {
                    // An existing database still reaches Home after the same 5000 ms delay.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("Database Failed: ", "Database not Copied");
                            Intent i = new Intent(SplashScreen.this, Home.class);
                            startActivity(i);
                        }
                    }, 5000L);
                }
                return null;
            } catch (Exception e) {
                // On any failure no Home launch is posted, so the splash stays until paused.
                Toast.makeText(SplashScreen.this, e.getMessage(), Toast.LENGTH_LONG).show();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }
}
