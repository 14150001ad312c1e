/*
 * Shows a web page in the activity's WebView; the URL comes from the "target" extra of the
 * launching intent, and nothing is loaded when the intent carries no extras at all.
 */
package com.jd.vallario.ui.holdingscreen;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jd.vallario.R;

public class HoldingScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_holding_screen);

        WebView webView = findViewById(R.id.holding_screen_webview);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            webView.loadUrl(bundle.getString("target"));
        }
    }

}
