/*
 * Loads the address passed under URL_KEY in the starting intent into a WebView, below a toolbar
 * with no title and an up arrow that closes the screen.
 */
package com.jd.vallario.ui.mystyles;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jd.vallario.R;

import navigation.Navigator;

/**
 * A web page (the my-styles terms) under the app's toolbar, whose logo opens the home screen
 * (HtmlActivity$1).
 */
public class HtmlActivity extends AppCompatActivity {
    /**
     * MyStylesCropFragment passes the terms page address under this key.
     */
    static final String URL_KEY = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);

        Toolbar toolbar = findViewById(R.id.html_toolbar);
        toolbar.setLogo(R.drawable.ic_action_launcher);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // The logo set above is the toolbar's first child.
        toolbar.getChildAt(0).setOnClickListener(new HtmlActivity$1(this));

        WebView webView = findViewById(R.id.html_web_view);
        webView.loadUrl(getIntent().getStringExtra(URL_KEY));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home. Finishing returns to the
        // screen beneath, while the logo goes home instead.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the shared Navigator to show the home screen from this activity.
     */
    void showHomeScreen() {
        Navigator.getInstance().showHomeScreen(this);
    }
}
