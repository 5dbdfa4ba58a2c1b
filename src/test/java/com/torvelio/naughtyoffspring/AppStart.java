package com.torvelio.naughtyoffspring;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torvelio.naughtyoffspring.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ShopServer;

/**
 * The start (README): the app as a phone would run it, on Robolectric. Starts the server stand-in (unless
 * -Dapi.host names another server), opens the launcher activity, prints the texts on screen and writes
 * target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        if (System.getProperty("api.host") == null) {
            System.setProperty("api.host", ShopServer.start().url());
        }
        MainActivity activity = Shop.launch();
        View root = activity.getWindow().getDecorView();
        System.out.println("== On screen ==");
        for (String text : Shop.texts(root)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screen written to " + file.getAbsolutePath() + " ==");
    }
}
