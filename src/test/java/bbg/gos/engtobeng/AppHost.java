/*
 * Drives MainActivity under Robolectric as an interactive console: each input line becomes a text
 * edit, a menu choice or a pause cycle, then the main looper is drained and the visible state is
 * printed. The toast count and last clipboard text carry over between lines, so only new toasts
 * and changed clips are reported. Intents started during a step are drained and passed to show,
 * which unwraps choosers and launches explicit activities.
 */
package bbg.gos.engtobeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: Robolectric stands in for the Android host. It starts MainActivity as the
 * launcher does and reads what a user does from standard input, a line at a time: a plain line is
 * typed into editText1, a menu item's id (action_copy, ...) chooses that item, and "pause" sends the
 * app to the background and back. After each line it prints what the user would see.
 * Run by mvn -q test-compile exec:java (JUnitCore); surefire skips it by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

	/**
	 * Writes UTF-8 straight to the process's stdout descriptor with autoflush, so Bengali text is
	 * not subject to the default charset and each line appears at once.
	 */
	private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);

	@Test
	public void run() throws Exception {
		// setup() takes the activity through create, start and resume, so the views the loop looks
		// up already exist.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		int toasts = 0;
		String clip = null;
		MainActivity activity = controller.get();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The options menu as the window builds it for the action bar.
		Menu menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		String line;
		while ((line = in.readLine()) != null) {
			MenuItem item = null;
			// Matches the line against each item's resource entry name; with no match, item stays
			// null and the line is typed as text.
			for (int i = 0; i < menu.size(); i++) {
				if (activity.getResources().getResourceEntryName(menu.getItem(i).getItemId()).equals(line)) item = menu.getItem(i);
			}
			if (line.equals("pause")) controller.pause().stop().restart().start().resume();
			else if (item != null) activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
			else ((EditText) activity.findViewById(R.id.editText1)).setText(line);
			// Runs work posted to the main thread before anything is read, so the printout shows
			// the finished reaction to this line.
			shadowOf(Looper.getMainLooper()).idle();

			out.println("> " + line);
			out.println("editText1: " + ((TextView) activity.findViewById(R.id.editText1)).getText());
			out.println("textView1: " + ((TextView) activity.findViewById(R.id.textView1)).getText());
			// Comparing counts rather than texts means a repeated identical toast, such as copying
			// twice, is still printed.
			if (ShadowToast.shownToastCount() > toasts) out.println("toast: " + ShadowToast.getTextOfLatestToast());
			toasts = ShadowToast.shownToastCount();
			String nowClip = clipboard.hasPrimaryClip() ? String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()) : null;
			// Only a clip that differs from the last one seen is printed, so copying the same text
			// twice gives one clipboard line.
			if (nowClip != null && !nowClip.equals(clip)) out.println("clipboard: " + nowClip);
			clip = nowClip;
			Intent started;
			while ((started = shadowOf(activity).getNextStartedActivity()) != null) show(started);
		}
	}

	private void show(Intent intent) throws Exception {
		// Choosers are not launched; their title, the wrapped intent and each extra are printed
		// instead, with array extras expanded.
		if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
			Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
			out.println("chooser \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\": action=" + inner.getAction()
					+ " type=" + inner.getType() + " data=" + inner.getData());
			Bundle extras = inner.getExtras();
			for (String key : extras.keySet()) {
				Object value = extras.get(key);
				out.println("  " + key + "=" + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
			}
		} else if (intent.getComponent() != null) {
			// Explicit intents are started with the same intent so the new screen can be
			// described; asSubclass throws ClassCastException if the class is not an Activity.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity started = Robolectric.buildActivity(type, intent).setup().get();
			View web = started.findViewById(R.id.webView1);
			out.println("started " + type.getSimpleName() + " \"" + started.getTitle() + "\""
					+ (web instanceof WebView ? " showing " + shadowOf((WebView) web).getLastLoadedUrl() : ""));
		} else {
			out.println("started " + intent);
		}
	}
}
