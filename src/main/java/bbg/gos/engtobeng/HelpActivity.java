/*
 * Shows a single help page: onCreate inflates the help layout and points its WebView at an HTML
 * file bundled in the app's assets.
 */
package bbg.gos.engtobeng;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Help screen opened from the main menu. It shows the key scheme from the help page in the assets.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		WebView wv = findViewById(R.id.webView1);
		wv.loadUrl("file:///android_asset/help.html");
	}
}
