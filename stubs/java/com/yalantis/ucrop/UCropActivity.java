/**
 * Stand-in for uCrop's UCropActivity (com.github.yalantis:ucrop / io.github.lucksiege:ucrop, which
 * no registry here serves). Shows the image of "com.yalantis.ucrop.InputUri"; a tap on it crops
 * the centre square, writes it as PNG to "com.yalantis.ucrop.OutputUri" and returns RESULT_OK with
 * the output Uri, or uCrop's error result (96, "com.yalantis.ucrop.Error") when that fails.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int RESULT_ERROR = 96;

    private Uri inputUri;
    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputUri = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        outputUri = getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        ImageView imageView = new ImageView(this);
        imageView.setImageURI(inputUri);
        imageView.setOnClickListener(v -> crop());
        setContentView(imageView);
    }

    private void crop() {
        try (InputStream in = getContentResolver().openInputStream(inputUri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
            try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", outputUri));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
