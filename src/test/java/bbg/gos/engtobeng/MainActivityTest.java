/*
 * Robolectric tests of the transliteration screen: each test types romanized text into editText1,
 * then checks the Bengali in textView1 or the intents, clipboard and toasts that menu actions
 * produce. The helpers hide view lookup, menu inflation and chooser unwrapping; chosen consumes
 * one started intent, so it is called once per menu choice.
 */
package bbg.gos.engtobeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// A new controller before every test, so typed text never carries from one test to the
		// next.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private void type(String text) {
		((EditText) activity.findViewById(R.id.editText1)).setText(text);
	}

	private String output() {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	/** Chooses the item from the menu that the activity inflates, as the action bar does. */
	private void choose(int id) {
		// A fresh RoboMenu on each call, so every choice inflates the activity's menu anew.
		Menu menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id)));
	}

	/** The intent inside the chooser that the last menu choice started, after checking its title. */
	private Intent chosen(String title) {
		// Returns the oldest started intent not yet read and removes it from the queue.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void typingShowsBengali() {
		type("ami banglay gan gai");
		assertEquals("আমি বান্গ্লায় গান গাই", output());
	}

	@Test
	public void kkhConjunctTakesItsVowelSigns() {
		// kkh yields the ক্ষ conjunct, and both "au" and "ou" give the same vowel sign, as the
		// second and third cases show.
		String[][] cases = {{"kkhai", "ক্ষৈ"}, {"kkhau", "ক্ষৌ"}, {"kkhou", "ক্ষৌ"}, {"kkha", "ক্ষা"}, {"kkho", "ক্ষো"}};
		for (String[] c : cases) {
			type(c[0]);
			assertEquals(c[0], c[1], output());
		}
	}

	@Test
	public void bareDigraphConsonantsTakeHasanta() {
		// A word ending in a consonant, whether a single letter or a digraph such as kh, th, chh
		// or bh, or q and x, gets a trailing hasanta.
		String[][] cases = {{"sukh", "সুখ্"}, {"kath", "কাথ্"}, {"bachh", "বাছ্"}, {"bhabh", "ভাভ্"},
				{"porq", "পড়্"}, {"porx", "পঢ়্"}, {"pak", "পাক্"}};
		for (String[] c : cases) {
			type(c[0]);
			assertEquals(c[0], c[1], output());
		}
	}

	@Test
	public void textSurvivesPauseAndResume() {
		type("amar sonar bangla");
		// A full pause-to-resume cycle on the same instance; both the field text and the converted
		// output must still be there afterwards.
		controller.pause().stop().restart().start().resume();
		assertEquals("amar sonar bangla", ((EditText) activity.findViewById(R.id.editText1)).getText().toString());
		assertEquals("আমার সনার বান্গ্লা", output());
	}

	@Test
	public void shareSendsPlainAndHtml() {
		type("ami");
		choose(R.id.action_share);
		Intent plain = chosen("Share with");
		assertEquals(Intent.ACTION_SEND, plain.getAction());
		assertEquals("text/plain", plain.getType());
		assertEquals("Sharing in Bengali", plain.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("আমি", plain.getStringExtra(Intent.EXTRA_TEXT));

		// The same typed text again; the HTML variant is checked only by prefix, leaving whatever
		// follows the Bengali unconstrained.
		choose(R.id.action_share_h);
		Intent html = chosen("Share with");
		assertEquals("text/html", html.getType());
		assertTrue(html.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().startsWith("আমি"));
	}

	@Test
	public void mailOffersEmailClients() {
		type("ami");
		choose(R.id.action_mail);
		Intent mail = chosen("Please choose your email client");
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals("Email in Bengali", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// contains rather than equals: the mail body only has to include the Bengali somewhere.
		assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("আমি"));
	}

	@Test
	public void smsCarriesTheBengali() {
		type("ami");
		choose(R.id.action_sms);
		Intent sms = chosen("Please choose your SMS client");
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		// A bare sms: URI with no recipient; the text travels in the sms_body extra.
		assertEquals("sms:", sms.getDataString());
		assertEquals("আমি", sms.getStringExtra("sms_body"));
	}

	@Test
	public void copyPutsBengaliOnClipboard() {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		type("ami");
		choose(R.id.action_copy);
		assertEquals("আমি", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("The text is copied to the clipboard.", ShadowToast.getTextOfLatestToast());
		// The second copy replaces the clip; "gan" ends in a consonant, so its Bengali ends with a
		// hasanta.
		type("gan");
		choose(R.id.action_copy);
		assertEquals("গান্", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// getSystemService returning null drives copyToClipboard into its catch branch, so it must
		// return false.
		Context noClipboard = new ContextWrapper(activity) {
			@Override
			public Object getSystemService(String name) {
				return null;
			}
		};
		assertFalse(new MyClipboardManager().copyToClipboard(noClipboard, "আমি"));
	}

	@Test
	public void clearEmptiesFieldAndOutput() {
		type("ami");
		choose(R.id.action_clear);
		assertEquals("", ((EditText) activity.findViewById(R.id.editText1)).getText().toString());
		assertEquals("", output());
	}

	@Test
	public void helpShowsShippedPage() throws Exception {
		choose(R.id.action_help);
		Intent help = shadowOf(activity).getNextStartedActivity();
		// Help is an explicit intent rather than a chooser, so the test starts it by hand with
		// that intent to inspect the page.
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		HelpActivity screen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
		WebView page = screen.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/help.html", shadowOf(page).getLastLoadedUrl());
		// Checks that the file really ships in the assets, which the loaded URL alone would not
		// prove.
		assertTrue(Arrays.asList(screen.getAssets().list("")).contains("help.html"));
	}
}
