/*
 * Turns phonetic Latin typing into Bengali script as the user types, and lets the result be
 * shared, mailed, texted or copied. Views, preferences and the text watcher are all set up in
 * createInflator, which onResume calls each time, so every other method relies on the fields it
 * assigns. Each edit goes through the watcher into transliterate, and the output view shows the
 * result in a bundled font. The raw Latin input is saved to private preferences in onPause, then
 * restored and blanked in onResume. Each menu action runs transliterate again on the current input
 * rather than reading the output view.
 */
package bbg.gos.engtobeng;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity {

	private static final String TAG = "EngToBeng";
	/**
	 * Assigned in createInflator, not in onCreate, so all three stay null until the first onResume
	 * has run.
	 */
	private EditText edittext;
	/**
	 * Output view for the transliterated text; createInflator gives it the bundled typeface each
	 * time it runs.
	 */
	private TextView tv;
	/**
	 * Activity-private preferences using only the TxtVal key, which carries the typed Latin text
	 * across a pause.
	 */
	private SharedPreferences settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only calls super; the screen is built in onResume, which the lifecycle always runs after
		// onCreate and before the user can interact.
		super.onCreate(savedInstanceState);
	}	
	@Override
	public void onPause(){
		super.onPause();
		// Stores the raw Latin input, not the Bengali output, so it can be transliterated again on
		// resume; commit writes synchronously, so the value is stored before this returns.
		settings.edit().putString("TxtVal", edittext.getText().toString()).commit();

	}
	@Override
	public void onResume(){
		super.onResume();
		// Inflates the layout again on every resume, replacing the previous views and watcher with
		// new ones before any text is restored.
		createInflator();
		// The watcher is already attached, so this setText also triggers a transliteration; the
		// next line then renders the same text directly.
		edittext.setText(settings.getString("TxtVal", ""));
		tv.setText(transliterate(edittext.getText().toString()));
		// Blanks the stored value right after restoring it, so the preference holds text only from
		// a pause to the next resume; clearTxt depends on it being empty while the activity runs.
		settings.edit().putString("TxtVal", "").commit();
	} 
	/**
	 * Must run before any method that touches edittext, tv or settings. Each call inflates a fresh
	 * layout and attaches a new watcher to the new EditText, so repeated resumes do not stack
	 * watchers on one view.
	 */
	public void createInflator(){        
		setContentView(R.layout.activity_main);	
		edittext = findViewById( R.id.editText1 );
		// These preferences are private to this activity.
		settings = getPreferences( MODE_PRIVATE );
		tv = findViewById(R.id.textView1);
		// Loads the font asset on every call, so the Bengali characters produced by transliterate
		// are drawn in that face.
		tv.setTypeface(Typeface.createFromAsset(getAssets(), "SOLLIPI.TTF"));
		// The watcher keeps no transliteration state beyond the latest full text: onTextChanged
		// takes a snapshot of the whole field, and afterTextChanged transliterates it from
		// scratch. Each keystroke therefore costs one full pass of every replacement over the
		// entire input.
		edittext.addTextChangedListener(new TextWatcher(){
			// Carries the field's text from onTextChanged to afterTextChanged; it starts empty.
			String editedText = "";

			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before,
					int count) {
				// Takes the entire field rather than only the changed span, because transliterate
				// depends on the context around each letter.
				editedText = edittext.getText().toString();	    
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Replaces the whole output, so an edit anywhere in the input redoes the full
				// transliteration.
				tv.setText(transliterate(editedText));
			}

		});
		edittext.setSelection(edittext.getText().length());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on menu options
		boolean ret = true;
		// Each known id runs one action and leaves ret true to mark the event as handled; any
		// other id goes to the superclass, and its result is returned.
		switch (item.getItemId()) {
		case R.id.action_share:
			// false selects the plain-text share; action_share_h passes true for the HTML form.
			shareTxt(false);
			break;
		case R.id.action_mail:
			mailTxt();
			break;
		case R.id.action_sms:
			smsTxt();
			break;
		case R.id.action_copy:
			copyTxt();
			break;
		case R.id.action_clear:
			clearTxt();
			break;
		case R.id.action_share_h:
			shareTxt(true);
			break;
		case R.id.action_help:
			helpOn();
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}
	public void helpOn(){

		// Opens HelpActivity with no extras.
		startActivity(new Intent(this, HelpActivity.class));
	}
	public void check(){}
	/**
	 * Clears by reloading the stored text. onResume empties TxtVal after restoring it, so while
	 * the activity is running this sets the field to the empty string and the output to the
	 * transliteration of empty input. The commit writes the empty value again.
	 */
	public void clearTxt(){	    
		edittext.setText(settings.getString("TxtVal", ""));
		tv.setText(transliterate(edittext.getText().toString()));
		settings.edit().putString("TxtVal", "").commit();
	}
	public void copyTxt(){
		// Transliterates afresh from the input rather than reading tv. The boolean returned by
		// MyClipboardManager decides which toast appears.
		if (new MyClipboardManager().copyToClipboard(this, transliterate(edittext.getText().toString())))
			Toast.makeText(getApplicationContext(), "The text is copied to the clipboard.", Toast.LENGTH_LONG).show();
		else Toast.makeText(getApplicationContext(), "Oops! The text could not be copied to the clipboard.", Toast.LENGTH_LONG).show();
	}
	public void smsTxt(){
		// An ACTION_VIEW on a bare sms: URI with the sms_body extra prefills a compose screen with
		// the Bengali text, and the chooser lets the user pick the messaging app.
		Intent i = new Intent(Intent.ACTION_VIEW); 
		i.setData(Uri.parse("sms:"));
		i.putExtra("sms_body", transliterate(edittext.getText().toString())); 
		startActivity(Intent.createChooser(i, "Please choose your SMS client"));
	}
	/**
	 * Sends through a chooser with ACTION_SEND. When asHtml is true it sends the Spanned parsed
	 * from makeHtml as text/html; when false it sends the plain transliteration as text/plain. The
	 * Boolean is unboxed in the if, so callers must pass a non-null value.
	 */
	public void shareTxt(Boolean asHtml){
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

		// Add data to the intent, the receiving app will decide
		// what to do with it.
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing in Bengali");
		if (asHtml) {
			shareIntent.setType("text/html");
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(makeHtml()));
		}
		else {
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, transliterate(edittext.getText().toString()));
		}
		startActivity(Intent.createChooser(shareIntent, "Share with"));
	}	
	/**
	 * Builds the body from makeHtml parsed by Html.fromHtml. The second setType replaces text/html
	 * with message/rfc822, so the chooser lists apps that accept that type.
	 */
	public void mailTxt(){
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		i.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
		i.putExtra(Intent.EXTRA_SUBJECT, "Email in Bengali");
	    i.putExtra(Intent.EXTRA_TEXT   , Html.fromHtml(makeHtml()));
	    i.setType("message/rfc822");
		startActivity(Intent.createChooser(i, "Please choose your email client"));
	}	
	/**
	 * Wraps the transliterated input in a styled div followed by a footer paragraph. Newlines
	 * become <br /> tags because HTML parsing collapses raw line breaks; without this, multi-line
	 * input would arrive as a single line.
	 */
	public String makeHtml(){
	return
		             "<html><body><div style='background-color:#53a93f; color:#FFF; border-radius:5px;padding:10px;'>" +
		             "<p>" + transliterate(edittext.getText().toString()).replaceAll("\n", "<br />" ) + "</p>" +
		             "<p>Bengali Text Created using EngToBeng Android App. Get it for " +
		             "free from <a href='https://play.google.com/store/apps/details?id=bbg.gos.engtobeng' target='_blank'>Google Play Store</a></p>" +
		             "<p><div style='background-image:url(http://promo.example/promo.png);width:1024px;height:500px;' >" + 
		             "</div></p></div></body></html>";
	}

	/**
	 * Converts phonetic Latin to Bengali by running a fixed sequence of replaceAll calls over the
	 * whole string, each seeing the output of all earlier ones. Replaced Bengali text never
	 * matches a later pattern, since every pattern is Latin, so a replaced sequence is final. None
	 * of the patterns or replacements use regex metacharacters or $, so each works as a plain
	 * substring swap; a new rule that does would need quoting. Empty input returns empty, and null
	 * throws at the first replaceAll.
	 */
	public String transliterate (String atr){	
		// The order of the replacements matters: longer patterns are replaced before their prefixes.
		// first numbers to bangla 
		atr = atr.replaceAll("0", "০");
		// Each digit is an independent one-to-one swap, and no later pattern contains a digit, so
		// numbers are untouched after this block.
		atr = atr.replaceAll("1", "১");
		atr = atr.replaceAll("2", "২");
		atr = atr.replaceAll("3", "৩");
		atr = atr.replaceAll("4", "৪");
		atr = atr.replaceAll("5", "৫");
		atr = atr.replaceAll("6", "৬");
		atr = atr.replaceAll("7", "৭");
		atr = atr.replaceAll("8", "৮");
		atr = atr.replaceAll("9", "৯");
		// avoid y to ya fala formation after a vowel; XYX marks the antastha ya
		atr = atr.replaceAll("ay", "aXYX");
		atr = atr.replaceAll("oy", "oXYX");
		atr = atr.replaceAll("ey", "eXYX");
		atr = atr.replaceAll("iy", "iXYX");
		atr = atr.replaceAll("uy", "uXYX");

		//for conjoint letter kkh
		atr = atr.replaceAll("kkhai", "ক্ষৈ");
		atr = atr.replaceAll("kkhau", "ক্ষৌ");
		atr = atr.replaceAll("kkha", "ক্ষা");
		atr = atr.replaceAll("kkhi", "ক্ষি");
		atr = atr.replaceAll("kkhI", "ক্ষী");
		atr = atr.replaceAll("kkhee", "ক্ষী");
		atr = atr.replaceAll("kkhe", "ক্ষে");
		atr = atr.replaceAll("kkhoi", "ক্ষৈ");
		atr = atr.replaceAll("kkhoo", "ক্ষূ");
		atr = atr.replaceAll("kkhO", "ক্ষো");
		// The trailing-space form runs before the plain 'kkho' rule: 'kkho ' ending a word keeps
		// the inherent vowel as ক্ষ, while 'kkho' elsewhere gets the ো sign.
		atr = atr.replaceAll("kkho ", "ক্ষ ");
		atr = atr.replaceAll("kkhou", "ক্ষৌ");
		atr = atr.replaceAll("kkho", "ক্ষো");
		atr = atr.replaceAll("kkhu", "ক্ষু");
		atr = atr.replaceAll("kkhU", "ক্ষূ");
		atr = atr.replaceAll("kkh", "ক্ষ্");
		// Runs before any n rule so the n is not taken as a consonant; the whole pair maps to the
		// single escaped code point.
		atr = atr.replaceAll("nz", "\u0982");
		atr = atr.replaceAll("bhyo", "ভ্য");
		atr = atr.replaceAll("bhyA", "ভ্যা");

		//for consonent and kRitR confilict
		atr = atr.replaceAll("kRi", "কৃ");
		atr = atr.replaceAll("khRi", "খৃ");
		atr = atr.replaceAll("gRi", "গৃ");
		atr = atr.replaceAll("ghRi", "ঘৃ");
		atr = atr.replaceAll("nxRi", "ঙৃ");
		atr = atr.replaceAll("chRi", "চৃ");
		atr = atr.replaceAll("chhRi", "ছৃ");
		atr = atr.replaceAll("jRi", "জৃ");
		atr = atr.replaceAll("jhRi", "ঝৃ");
		atr = atr.replaceAll("nqRi", "ঞৃ");
		atr = atr.replaceAll("TRi", "টৃ");
		atr = atr.replaceAll("ThRi", "ঠৃ");
		atr = atr.replaceAll("DRi", "ডৃ");
		atr = atr.replaceAll("DhRi", "ঢৃ");
		atr = atr.replaceAll("NRi", "ণৃ");
		atr = atr.replaceAll("tRi", "তৃ");
		atr = atr.replaceAll("thRi", "থৃ");
		atr = atr.replaceAll("dRi", "দৃ");
		atr = atr.replaceAll("dhRi", "ধৃ");
		atr = atr.replaceAll("nRi", "নৃ");
		atr = atr.replaceAll("pRi", "পৃ");
		atr = atr.replaceAll("phRi", "ফৃ");
		atr = atr.replaceAll("fRi", "ফৃ");
		atr = atr.replaceAll("bRi", "বৃ");
		atr = atr.replaceAll("bhRi", "ভৃ");
		atr = atr.replaceAll("mRi", "মৃ");
		atr = atr.replaceAll("JRi", "যৃ");
		atr = atr.replaceAll("XYXRi", "\u09af\u09bc\u09c3");
		atr = atr.replaceAll("yRi", "যৃ");
		atr = atr.replaceAll("rRi", "রৃ");
		atr = atr.replaceAll("rqRi", "\u09a1\u09bc\u09c3");
		atr = atr.replaceAll("rxRi", "\u09a2\u09bc\u09c3");
		atr = atr.replaceAll("lRi", "লৃ");
		atr = atr.replaceAll("vRi", "ভৃ");
		atr = atr.replaceAll("shRi", "শৃ");
		atr = atr.replaceAll("SRi", "ষৃ");
		atr = atr.replaceAll("sRi", "সৃ");
		atr = atr.replaceAll("hRi", "হৃ");
		// Any Ri or Li that follows no listed consonant is an independent vowel.
		atr = atr.replaceAll ("Ri", "ঋ");
		atr = atr.replaceAll ("Li", "ঌ");

		//for consonent and shor fola conflict
		atr = atr.replaceAll("k ", "ক ");
		atr = atr.replaceAll("kh ", "খ ");
		atr = atr.replaceAll("g ", "গ ");
		atr = atr.replaceAll("gh ", "ঘ ");
		atr = atr.replaceAll("nx ", "ঙ ");
		atr = atr.replaceAll("ch ", "চ ");
		atr = atr.replaceAll("chh ", "ছ ");
		atr = atr.replaceAll("j ", "জ ");
		atr = atr.replaceAll("jh ", "ঝ ");
		atr = atr.replaceAll("nq ", "ঞ ");
		atr = atr.replaceAll("T ", "ট ");
		atr = atr.replaceAll("Th ", "ঠ ");
		atr = atr.replaceAll("D ", "ড ");
		atr = atr.replaceAll("Dh ", "ঢ ");
		atr = atr.replaceAll("N ", "ণ ");
		atr = atr.replaceAll("t ", "ত ");
		atr = atr.replaceAll("th ", "থ ");
		atr = atr.replaceAll("d ", "দ ");
		atr = atr.replaceAll("dh ", "ধ ");
		atr = atr.replaceAll("n ", "ন ");
		atr = atr.replaceAll("p ", "প ");
		atr = atr.replaceAll("ph ", "ফ ");
		atr = atr.replaceAll("f ", "ফ ");
		atr = atr.replaceAll("b ", "ব ");
		atr = atr.replaceAll("bh ", "ভ ");
		atr = atr.replaceAll("m ", "ম ");
		atr = atr.replaceAll("J ", "য ");
		atr = atr.replaceAll("XYX ", "\u09af\u09bc ");
		atr = atr.replaceAll("y ", "য ");
		atr = atr.replaceAll("r ", "র ");
		atr = atr.replaceAll("rq ", "\u09a1\u09bc ");
		atr = atr.replaceAll("rx ", "\u09a2\u09bc ");
		atr = atr.replaceAll("l ", "ল ");
		atr = atr.replaceAll("v ", "ভ ");
		atr = atr.replaceAll("sh ", "শ ");
		atr = atr.replaceAll("S ", "ষ ");
		atr = atr.replaceAll("s ", "স ");
		// Last in the block, so every xh digraph has already taken its h: 'sh ' has become শ and
		// never reaches this rule as স plus হ.
		atr = atr.replaceAll("h ", "হ ");
		// for vowels with some coonants and fola conflicts
		atr = atr.replaceAll ("kao", "কাও");
		atr = atr.replaceAll ("khao", "খাও");
		atr = atr.replaceAll ("gao", "গাও");
		atr = atr.replaceAll ("ghao", "ঘাও");
		atr = atr.replaceAll ("nxao", "ঙাও");
		atr = atr.replaceAll ("chao", "চাও");
		atr = atr.replaceAll ("chhao", "ছাও");
		atr = atr.replaceAll ("jao", "জাও");
		atr = atr.replaceAll ("jhao", "ঝাও");
		atr = atr.replaceAll ("nqao", "ঞাও");
		atr = atr.replaceAll ("Tao", "টাও");
		atr = atr.replaceAll ("Thao", "ঠাও");
		atr = atr.replaceAll ("Dao", "ডাও");
		atr = atr.replaceAll ("Dhao", "ঢাও");
		atr = atr.replaceAll ("Nao", "ণাও");
		atr = atr.replaceAll ("tao", "তাও");
		atr = atr.replaceAll ("thao", "থাও");
		atr = atr.replaceAll ("dao", "দাও");
		atr = atr.replaceAll ("dhao", "ধাও");
		atr = atr.replaceAll ("nao", "নাও");
		atr = atr.replaceAll ("pao", "পাও");
		atr = atr.replaceAll ("phao", "ফাও");
		atr = atr.replaceAll ("fao", "ফাও");
		atr = atr.replaceAll ("bao", "বাও");
		atr = atr.replaceAll ("bhao", "ভাও");
		atr = atr.replaceAll ("mao", "মাও");
		atr = atr.replaceAll ("Jao", "যাও");
		atr = atr.replaceAll ("yao", "যাও");
		atr = atr.replaceAll ("XYXao", "\u09af\u09bc\u09be\u0993");
		atr = atr.replaceAll ("rao", "রাও");
		atr = atr.replaceAll ("rqao", "\u09a1\u09bc\u09be\u0993");
		atr = atr.replaceAll ("rxao", "\u09a2\u09bc\u09be\u0993");
		atr = atr.replaceAll ("lao", "লাও");
		atr = atr.replaceAll ("vao", "ভাও");
		atr = atr.replaceAll ("shao", "শাও");
		atr = atr.replaceAll ("Sao", "ষাও");
		atr = atr.replaceAll ("sao", "সাও");
		atr = atr.replaceAll ("hao", "হাও");

		// Consonant plus oi takes the ৈ sign, and this block runs before the o-kar, oo and
		// inherent-o rules, which would consume the o. Without it, 'boi' would become ব through
		// 'bo', and the i would become ই.
		atr = atr.replaceAll ("koi", "কৈ");
		atr = atr.replaceAll ("khoi", "খৈ");
		atr = atr.replaceAll ("goi", "গৈ");
		atr = atr.replaceAll ("ghoi", "ঘৈ");
		atr = atr.replaceAll ("nxoi", "ঙৈ");
		atr = atr.replaceAll ("choi", "চৈ");
		atr = atr.replaceAll ("chhoi", "ছৈ");
		atr = atr.replaceAll ("joi", "জৈ");
		atr = atr.replaceAll ("jhoi", "ঝৈ");
		atr = atr.replaceAll ("nqoi", "ঞৈ");
		atr = atr.replaceAll ("Toi", "টৈ");
		atr = atr.replaceAll ("Thoi", "ঠৈ");
		atr = atr.replaceAll ("Doi", "ডৈ");
		atr = atr.replaceAll ("Dhoi", "ঢৈ");
		atr = atr.replaceAll ("Noi", "ণৈ");
		atr = atr.replaceAll ("toi", "তৈ");
		atr = atr.replaceAll ("thoi", "থৈ");
		atr = atr.replaceAll ("doi", "দৈ");
		atr = atr.replaceAll ("dhoi", "ধৈ");
		atr = atr.replaceAll ("noi", "নৈ");
		atr = atr.replaceAll ("poi", "পৈ");
		atr = atr.replaceAll ("phoi", "ফৈ");
		atr = atr.replaceAll ("foi", "ফৈ");
		atr = atr.replaceAll ("boi", "বৈ");
		atr = atr.replaceAll ("bhoi", "ভৈ");
		atr = atr.replaceAll ("moi", "মৈ");
		atr = atr.replaceAll ("Joi", "যৈ");
		atr = atr.replaceAll ("XYXoi", "\u09af\u09bc\u09c8");
		atr = atr.replaceAll ("yoi", "যৈ");
		atr = atr.replaceAll ("roi", "রৈ");
		atr = atr.replaceAll ("rqoi", "\u09a1\u09bc\u09c8");
		atr = atr.replaceAll ("rxoi", "\u09a2\u09bc\u09c8");
		atr = atr.replaceAll ("loi", "লৈ");
		atr = atr.replaceAll ("voi", "ভৈ");
		atr = atr.replaceAll ("shoi", "শৈ");
		atr = atr.replaceAll ("Soi", "ষৈ");
		atr = atr.replaceAll ("soi", "সৈ");
		atr = atr.replaceAll ("hoi", "হৈ");
		//for o kar
		atr = atr.replaceAll ("kO", "কো");
		atr = atr.replaceAll ("khO", "খো");
		atr = atr.replaceAll ("gO", "গো");
		atr = atr.replaceAll ("ghO", "ঘো");
		atr = atr.replaceAll ("nxO", "ঙো");
		atr = atr.replaceAll ("chO", "চো");
		atr = atr.replaceAll ("chhO", "ছো");
		atr = atr.replaceAll ("jO", "জো");
		atr = atr.replaceAll ("jhO", "ঝো");
		atr = atr.replaceAll ("nqO", "ঞো");
		atr = atr.replaceAll ("TO", "টো");
		atr = atr.replaceAll ("ThO", "ঠো");
		atr = atr.replaceAll ("DO", "ডো");
		atr = atr.replaceAll ("DhO", "ঢো");
		atr = atr.replaceAll ("NO", "ণো");
		atr = atr.replaceAll ("tO", "তো");
		atr = atr.replaceAll ("thO", "থো");
		atr = atr.replaceAll ("dO", "দো");
		atr = atr.replaceAll ("dhO", "ধো");
		atr = atr.replaceAll ("nO", "নো");
		atr = atr.replaceAll ("pO", "পো");
		atr = atr.replaceAll ("phO", "ফো");
		atr = atr.replaceAll ("fO", "ফো");
		atr = atr.replaceAll ("bO", "বো");
		atr = atr.replaceAll ("bhO", "ভো");
		atr = atr.replaceAll ("mO", "মো");
		atr = atr.replaceAll ("JO", "যো");
		atr = atr.replaceAll ("XYXO", "\u09af\u09bc\u09cb");
		atr = atr.replaceAll ("yO", "যো");
		atr = atr.replaceAll ("rO", "রো");
		atr = atr.replaceAll ("rqO", "\u09a1\u09bc\u09cb");
		atr = atr.replaceAll ("rxO", "\u09a2\u09bc\u09cb");
		atr = atr.replaceAll ("lO", "লো");
		atr = atr.replaceAll ("vO", "ভো");
		atr = atr.replaceAll ("shO", "শো");
		atr = atr.replaceAll ("SO", "ষো");
		atr = atr.replaceAll ("sO", "সো");
		atr = atr.replaceAll ("hO", "হো");
		//for o kar at the end of a word
		atr = atr.replaceAll ("ko ", "কো ");
		atr = atr.replaceAll ("kho ", "খো ");
		atr = atr.replaceAll ("go ", "গো ");
		atr = atr.replaceAll ("gho ", "ঘো ");
		atr = atr.replaceAll ("nxo ", "ঙো ");
		atr = atr.replaceAll ("cho ", "চো ");
		atr = atr.replaceAll ("chho ", "ছো ");
		atr = atr.replaceAll ("jo ", "জো ");
		atr = atr.replaceAll ("jho ", "ঝো ");
		atr = atr.replaceAll ("nqo ", "ঞো ");
		atr = atr.replaceAll ("To ", "টো ");
		atr = atr.replaceAll ("Tho ", "ঠো ");
		atr = atr.replaceAll ("Do ", "ডো ");
		atr = atr.replaceAll ("Dho ", "ঢো ");
		atr = atr.replaceAll ("No ", "ণো ");
		atr = atr.replaceAll ("to ", "তো ");
		atr = atr.replaceAll ("tho ", "থো ");
		atr = atr.replaceAll ("do ", "দো ");
		atr = atr.replaceAll ("dho ", "ধো ");
		atr = atr.replaceAll ("no ", "নো ");
		atr = atr.replaceAll ("po ", "পো ");
		atr = atr.replaceAll ("pho ", "ফো ");
		atr = atr.replaceAll ("fo ", "ফো ");
		atr = atr.replaceAll ("bo ", "বো ");
		atr = atr.replaceAll ("bho ", "ভো ");
		atr = atr.replaceAll ("mo ", "মো ");
		atr = atr.replaceAll ("Jo ", "যো ");
		atr = atr.replaceAll ("XYXo ", "\u09af\u09bc\u09cb ");
		atr = atr.replaceAll ("yo ", "যো ");
		atr = atr.replaceAll ("ro ", "রো ");
		atr = atr.replaceAll ("rqo ", "\u09a1\u09bc\u09cb ");
		atr = atr.replaceAll ("rxo ", "\u09a2\u09bc\u09cb ");
		atr = atr.replaceAll ("lo ", "লো ");
		atr = atr.replaceAll ("vo ", "ভো ");
		atr = atr.replaceAll ("sho ", "শো ");
		atr = atr.replaceAll ("So ", "ষো ");
		atr = atr.replaceAll ("so ", "সো ");
		atr = atr.replaceAll ("ho ", "হো ");
		//for long fola
		atr = atr.replaceAll ("koo", "কূ");
		atr = atr.replaceAll ("khoo", "খূ");
		atr = atr.replaceAll ("goo", "গূ");
		atr = atr.replaceAll ("ghoo", "ঘূ");
		atr = atr.replaceAll ("nxoo", "ঙূ");
		atr = atr.replaceAll ("choo", "চূ");
		atr = atr.replaceAll ("chhoo", "ছূ");
		atr = atr.replaceAll ("joo", "জূ");
		atr = atr.replaceAll ("jhoo", "ঝূ");
		atr = atr.replaceAll ("nqoo", "ঞূ");
		atr = atr.replaceAll ("Too", "টূ");
		atr = atr.replaceAll ("Thoo", "ঠূ");
		atr = atr.replaceAll ("Doo", "ডূ");
		atr = atr.replaceAll ("Dhoo", "ঢূ");
		atr = atr.replaceAll ("Noo", "ণূ");
		atr = atr.replaceAll ("too", "তূ");
		atr = atr.replaceAll ("thoo", "থূ");
		atr = atr.replaceAll ("doo", "দূ");
		atr = atr.replaceAll ("dhoo", "ধূ");
		atr = atr.replaceAll ("noo", "নূ");
		atr = atr.replaceAll ("poo", "পূ");
		atr = atr.replaceAll ("phoo", "ফূ");
		atr = atr.replaceAll ("foo", "ফূ");
		atr = atr.replaceAll ("boo", "বূ");
		atr = atr.replaceAll ("bhoo", "ভূ");
		atr = atr.replaceAll ("moo", "মূ");
		atr = atr.replaceAll ("Joo", "যূ");
		atr = atr.replaceAll ("yoo", "যূ");
		atr = atr.replaceAll ("XYXoo", "\u09af\u09bc\u09c2");
		atr = atr.replaceAll ("roo", "রূ");
		atr = atr.replaceAll ("rqoo", "\u09a1\u09bc\u09c2");
		atr = atr.replaceAll ("rxoo", "\u09a2\u09bc\u09c2");
		atr = atr.replaceAll ("loo", "লূ");
		atr = atr.replaceAll ("voo", "ভূ");
		atr = atr.replaceAll ("shoo", "শূ");
		atr = atr.replaceAll ("Soo", "ষূ");
		atr = atr.replaceAll ("soo", "সূ");
		atr = atr.replaceAll ("hoo", "হূ");
		//for long vowel o
		atr = atr.replaceAll ("kou", "কৌ");
		atr = atr.replaceAll ("khou", "খৌ");
		atr = atr.replaceAll ("gou", "গৌ");
		atr = atr.replaceAll ("ghou", "ঘৌ");
		atr = atr.replaceAll ("nxou", "ঙৌ");
		atr = atr.replaceAll ("chou", "চৌ");
		atr = atr.replaceAll ("chhou", "ছৌ");
		atr = atr.replaceAll ("jou", "জৌ");
		atr = atr.replaceAll ("jhou", "ঝৌ");
		atr = atr.replaceAll ("nqou", "ঞৌ");
		atr = atr.replaceAll ("Tou", "টৌ");
		atr = atr.replaceAll ("Thou", "ঠৌ");
		atr = atr.replaceAll ("Dou", "ডৌ");
		atr = atr.replaceAll ("Dhou", "ঢৌ");
		atr = atr.replaceAll ("Nou", "ণৌ");
		atr = atr.replaceAll ("tou", "তৌ");
		atr = atr.replaceAll ("thou", "থৌ");
		atr = atr.replaceAll ("dou", "দৌ");
		atr = atr.replaceAll ("dhou", "ধৌ");
		atr = atr.replaceAll ("nou", "নৌ");
		atr = atr.replaceAll ("pou", "পৌ");
		atr = atr.replaceAll ("phou", "ফৌ");
		atr = atr.replaceAll ("fou", "ফৌ");
		atr = atr.replaceAll ("bou", "বৌ");
		atr = atr.replaceAll ("bhou", "ভৌ");
		atr = atr.replaceAll ("mou", "মৌ");
		atr = atr.replaceAll ("Jou", "যৌ");
		atr = atr.replaceAll ("XYXou", "\u09af\u09bc\u09cc");
		atr = atr.replaceAll ("you", "যৌ");
		atr = atr.replaceAll ("rou", "রৌ");
		atr = atr.replaceAll ("rqou", "\u09a1\u09bc\u09cc");
		atr = atr.replaceAll ("rxou", "\u09a2\u09bc\u09cc");
		atr = atr.replaceAll ("lou", "লৌ");
		atr = atr.replaceAll ("vou", "ভৌ");
		atr = atr.replaceAll ("shou", "শৌ");
		atr = atr.replaceAll ("Sou", "ষৌ");
		atr = atr.replaceAll ("sou", "সৌ");
		atr = atr.replaceAll ("hou", "হৌ");
		//for AA fola
		atr = atr.replaceAll  ("kA", "কা");
		atr = atr.replaceAll  ("khA", "খা");
		atr = atr.replaceAll  ("gA", "গা");
		atr = atr.replaceAll  ("ghA", "ঘা");
		atr = atr.replaceAll  ("nxA", "ঙা");
		atr = atr.replaceAll  ("chA", "চা");
		atr = atr.replaceAll  ("chhA", "ছা");
		atr = atr.replaceAll  ("jA", "জা");
		atr = atr.replaceAll  ("jhA", "ঝা");
		atr = atr.replaceAll  ("nqA", "ঞা");
		atr = atr.replaceAll  ("TA", "টা");
		atr = atr.replaceAll  ("ThA", "ঠা");
		atr = atr.replaceAll  ("DA", "ডা");
		atr = atr.replaceAll  ("DhA", "ঢা");
		atr = atr.replaceAll  ("NA", "ণা");
		atr = atr.replaceAll  ("tA", "তা");
		atr = atr.replaceAll  ("thA", "থা");
		atr = atr.replaceAll  ("dA", "দা");
		atr = atr.replaceAll  ("dhA", "ধা");
		atr = atr.replaceAll  ("nA", "না");
		atr = atr.replaceAll  ("pA", "পা");
		atr = atr.replaceAll  ("phA", "ফা");
		atr = atr.replaceAll  ("fA", "ফা");
		atr = atr.replaceAll  ("bA", "বা");
		atr = atr.replaceAll  ("bhA", "ভা");
		atr = atr.replaceAll  ("mA", "মা");
		atr = atr.replaceAll  ("JA", "যা");
		atr = atr.replaceAll  ("XYXA", "\u09af\u09bc\u09be");
		atr = atr.replaceAll  ("yA", "যা");
		atr = atr.replaceAll  ("rA", "রা");
		atr = atr.replaceAll  ("rqA", "\u09a1\u09bc\u09be");
		atr = atr.replaceAll  ("rxA", "\u09a2\u09bc\u09be");
		atr = atr.replaceAll  ("lA", "লা");
		atr = atr.replaceAll  ("vA", "ভা");
		atr = atr.replaceAll  ("shA", "শা");
		atr = atr.replaceAll  ("SA", "ষা");
		atr = atr.replaceAll  ("sA", "সা");
		atr = atr.replaceAll  ("hA", "হা");
		// for AA fola conflict
		atr = atr.replaceAll ("ka ", "কা ");
		atr = atr.replaceAll ("kha ", "খা ");
		atr = atr.replaceAll ("ga ", "গা ");
		atr = atr.replaceAll ("gha ", "ঘা ");
		atr = atr.replaceAll ("nxa ", "ঙা ");
		atr = atr.replaceAll ("cha ", "চা ");
		atr = atr.replaceAll ("chha ", "ছা ");
		atr = atr.replaceAll ("ja ", "জা ");
		atr = atr.replaceAll ("jha ", "ঝা ");
		atr = atr.replaceAll ("nqa ", "ঞা ");
		atr = atr.replaceAll ("Ta ", "টা ");
		atr = atr.replaceAll ("Tha ", "ঠা ");
		atr = atr.replaceAll ("Da ", "ডা ");
		atr = atr.replaceAll ("Dha ", "ঢা ");
		atr = atr.replaceAll ("Na ", "ণা ");
		atr = atr.replaceAll ("ta ", "তা ");
		atr = atr.replaceAll ("tha ", "থা ");
		atr = atr.replaceAll ("da ", "দা ");
		atr = atr.replaceAll ("dha ", "ধা ");
		atr = atr.replaceAll ("na ", "না ");
		atr = atr.replaceAll ("pa ", "পা ");
		atr = atr.replaceAll ("pha ", "ফা ");
		atr = atr.replaceAll ("fa ", "ফা ");
		atr = atr.replaceAll ("ba ", "বা ");
		atr = atr.replaceAll ("bha ", "ভা ");
		atr = atr.replaceAll ("ma ", "মা ");
		atr = atr.replaceAll ("Ja ", "যা ");
		atr = atr.replaceAll ("XYXa ", "\u09af\u09bc\u09be ");
		atr = atr.replaceAll ("ya ", "যা ");
		atr = atr.replaceAll ("ra ", "রা ");
		atr = atr.replaceAll ("rqa ", "\u09a1\u09bc\u09be ");
		atr = atr.replaceAll ("rxa ", "\u09a2\u09bc\u09be ");
		atr = atr.replaceAll ("la ", "লা ");
		atr = atr.replaceAll ("va ", "ভা ");
		atr = atr.replaceAll ("sha ", "শা ");
		atr = atr.replaceAll ("Sa ", "ষা ");
		atr = atr.replaceAll ("sa ", "সা ");
		atr = atr.replaceAll ("ha ", "হা ");

		// A lowercase a directly after a consonant becomes া, so the inherent vowel is typed as o,
		// not a: 'kal' gives কাল্, while 'kol' gives কল্.
		atr = atr.replaceAll ("ka", "কা");
		atr = atr.replaceAll ("kha", "খা");
		atr = atr.replaceAll ("ga", "গা");
		atr = atr.replaceAll ("gha", "ঘা");
		atr = atr.replaceAll ("nxa", "ঙা");
		atr = atr.replaceAll ("cha", "চা");
		atr = atr.replaceAll ("chha", "ছা");
		atr = atr.replaceAll ("ja", "জা");
		atr = atr.replaceAll ("jha", "ঝা");
		atr = atr.replaceAll ("nqa", "ঞা");
		atr = atr.replaceAll ("Ta", "টা");
		atr = atr.replaceAll ("Tha", "ঠা");
		atr = atr.replaceAll ("Da", "ডা");
		atr = atr.replaceAll ("Dha", "ঢা");
		atr = atr.replaceAll ("Na", "ণা");      
		atr = atr.replaceAll ("ta", "তা");
		atr = atr.replaceAll ("tha", "থা");
		atr = atr.replaceAll ("da", "দা");   
		atr = atr.replaceAll ("dha", "ধা");       
		atr = atr.replaceAll ("na", "না");
		atr = atr.replaceAll ("pa", "পা");
		atr = atr.replaceAll ("pha", "ফা");
		atr = atr.replaceAll ("fa", "ফা");
		atr = atr.replaceAll ("ba", "বা");
		atr = atr.replaceAll ("bha", "ভা");
		atr = atr.replaceAll ("ma", "মা");     
		atr = atr.replaceAll ("Ja", "যা");
		atr = atr.replaceAll ("XYXa", "\u09af\u09bc\u09be");
		atr = atr.replaceAll ("ya", "যা"); 
		atr = atr.replaceAll ("ra", "রা");
		atr = atr.replaceAll ("rqa", "\u09a1\u09bc\u09be");
		atr = atr.replaceAll ("rxa", "\u09a2\u09bc\u09be");
		atr = atr.replaceAll ("la", "লা");
		atr = atr.replaceAll ("va", "ভা");
		atr = atr.replaceAll ("sha", "শা");
		atr = atr.replaceAll ("Sa", "ষা");
		atr = atr.replaceAll ("sa", "সা");
		// Runs after every xha digraph in this block, so 'sha' is already শা when this rule runs.
		atr = atr.replaceAll ("ha", "হা");
		//for consonants with the inherent vowel
		atr = atr.replaceAll("ko", "ক");
		atr = atr.replaceAll("kho", "খ");
		atr = atr.replaceAll("go", "গ");
		atr = atr.replaceAll("gho", "ঘ");
		atr = atr.replaceAll("nxo", "ঙ");
		atr = atr.replaceAll("cho", "চ");
		atr = atr.replaceAll("chho", "ছ");
		atr = atr.replaceAll("jo", "জ");
		atr = atr.replaceAll("jho", "ঝ");
		atr = atr.replaceAll("nqo", "ঞ");
		atr = atr.replaceAll("To", "ট");
		atr = atr.replaceAll("Tho", "ঠ");
		atr = atr.replaceAll("Do", "ড");
		atr = atr.replaceAll("Dho", "ঢ");
		atr = atr.replaceAll("No", "ণ");
		atr = atr.replaceAll("to", "ত");
		atr = atr.replaceAll("tho", "থ");
		atr = atr.replaceAll("do", "দ");
		atr = atr.replaceAll("dho", "ধ");
		atr = atr.replaceAll("no", "ন");
		atr = atr.replaceAll("po", "প");
		atr = atr.replaceAll("pho", "ফ");
		atr = atr.replaceAll("fo", "ফ");
		atr = atr.replaceAll("bo", "ব");
		atr = atr.replaceAll("bho", "ভ");
		atr = atr.replaceAll("mo", "ম");
		atr = atr.replaceAll("Jo", "য");
		atr = atr.replaceAll("XYXo", "\u09af\u09bc");
		atr = atr.replaceAll("yo", "য");
		atr = atr.replaceAll("ro", "র");
		atr = atr.replaceAll("rqo", "\u09a1\u09bc");
		atr = atr.replaceAll("rxo", "\u09a2\u09bc");
		atr = atr.replaceAll("lo", "ল");
		atr = atr.replaceAll("vo", "ভ");
		atr = atr.replaceAll("sho", "শ");
		atr = atr.replaceAll("So", "ষ");
		atr = atr.replaceAll("so", "স");
		atr = atr.replaceAll("ho", "হ");
		//for long i 
		atr = atr.replaceAll ("kI", "কী");
		atr = atr.replaceAll ("khI", "খী");
		atr = atr.replaceAll ("gI", "গী");
		atr = atr.replaceAll ("ghI", "ঘী");
		atr = atr.replaceAll ("nxI", "ঙী");
		atr = atr.replaceAll ("chI", "চী");
		atr = atr.replaceAll ("chhI", "ছী");
		atr = atr.replaceAll ("jI", "জী");
		atr = atr.replaceAll ("jhI", "ঝী");
		atr = atr.replaceAll ("nqI", "ঞী");
		atr = atr.replaceAll ("TI", "টী");
		atr = atr.replaceAll ("ThI", "ঠী");
		atr = atr.replaceAll ("DI", "ডী");
		atr = atr.replaceAll ("DhI", "ঢী");
		atr = atr.replaceAll ("NI", "ণী");
		atr = atr.replaceAll ("tI", "তী");
		atr = atr.replaceAll ("thI", "থী");
		atr = atr.replaceAll ("dI", "দী");
		atr = atr.replaceAll ("dhI", "ধী");
		atr = atr.replaceAll ("nI", "নী");
		atr = atr.replaceAll ("pI", "পী");
		atr = atr.replaceAll ("phI", "ফী");
		atr = atr.replaceAll ("fI", "ফী");
		atr = atr.replaceAll ("bI", "বী");
		atr = atr.replaceAll ("bhI", "ভী");
		atr = atr.replaceAll ("mI", "মী");
		atr = atr.replaceAll ("JI", "যী");
		atr = atr.replaceAll ("XYXI", "\u09af\u09bc\u09c0");
		atr = atr.replaceAll ("yI", "যী");
		atr = atr.replaceAll ("rI", "রী");
		atr = atr.replaceAll ("rqI", "\u09a1\u09bc\u09c0");
		atr = atr.replaceAll ("rxI", "\u09a2\u09bc\u09c0");
		atr = atr.replaceAll ("lI", "লী");
		atr = atr.replaceAll ("vI", "ভী");
		atr = atr.replaceAll ("shI", "শী");
		atr = atr.replaceAll ("SI", "ষী");
		atr = atr.replaceAll ("sI", "সী");
		atr = atr.replaceAll ("hI", "হী");
		//for long ee
		atr = atr.replaceAll ("kee", "কী");
		atr = atr.replaceAll ("khee", "খী");
		atr = atr.replaceAll ("gee", "গী");
		atr = atr.replaceAll ("ghee", "ঘী");
		atr = atr.replaceAll ("nxee", "ঙী");
		atr = atr.replaceAll ("chee", "চী");
		atr = atr.replaceAll ("chhee", "ছী");
		atr = atr.replaceAll ("jee", "জী");
		atr = atr.replaceAll ("jhee", "ঝী");
		atr = atr.replaceAll ("nqee", "ঞী");
		atr = atr.replaceAll ("Tee", "টী");
		atr = atr.replaceAll ("Thee", "ঠী");
		atr = atr.replaceAll ("Dee", "ডী");
		atr = atr.replaceAll ("Dhee", "ঢী");
		atr = atr.replaceAll ("Nee", "ণী");
		atr = atr.replaceAll ("tee", "তী");
		atr = atr.replaceAll ("thee", "থী");
		atr = atr.replaceAll ("dee", "দী");
		atr = atr.replaceAll ("dhee", "ধী");
		atr = atr.replaceAll ("nee", "নী");
		atr = atr.replaceAll ("pee", "পী");
		atr = atr.replaceAll ("phee", "ফী");
		atr = atr.replaceAll ("fee", "ফী");
		atr = atr.replaceAll ("bee", "বী");
		atr = atr.replaceAll ("bhee", "ভী");
		atr = atr.replaceAll ("mee", "মী");
		atr = atr.replaceAll ("Jee", "যী");
		atr = atr.replaceAll ("XYXee", "\u09af\u09bc\u09c0");
		atr = atr.replaceAll ("yee", "যী");
		atr = atr.replaceAll ("ree", "রী");
		atr = atr.replaceAll ("rqee", "\u09a1\u09bc\u09c0");
		atr = atr.replaceAll ("rxee", "\u09a2\u09bc\u09c0");
		atr = atr.replaceAll ("lee", "লী");
		atr = atr.replaceAll ("vee", "ভী");
		atr = atr.replaceAll ("shee", "শী");
		atr = atr.replaceAll ("See", "ষী");
		atr = atr.replaceAll ("see", "সী");
		atr = atr.replaceAll ("hee", "হী");
		//for short i
		atr = atr.replaceAll ("ki", "কি");
		atr = atr.replaceAll ("khi", "খি");
		atr = atr.replaceAll ("gi", "গি");
		atr = atr.replaceAll ("ghi", "ঘি");
		atr = atr.replaceAll ("nxi", "ঙি");
		atr = atr.replaceAll ("chi", "চি");
		atr = atr.replaceAll ("chhi", "ছি");
		atr = atr.replaceAll ("ji", "জি");
		atr = atr.replaceAll ("jhi", "ঝি");
		atr = atr.replaceAll ("nqi", "ঞি");
		atr = atr.replaceAll ("Ti", "টি");
		atr = atr.replaceAll ("Thi", "ঠি");
		atr = atr.replaceAll ("Di", "ডি");
		atr = atr.replaceAll ("Dhi", "ঢি");
		atr = atr.replaceAll ("Ni", "ণি");
		atr = atr.replaceAll ("ti", "তি");
		atr = atr.replaceAll ("thi", "থি");
		atr = atr.replaceAll ("di", "দি");
		atr = atr.replaceAll ("dhi", "ধি");
		atr = atr.replaceAll ("ni", "নি");
		atr = atr.replaceAll ("pi", "পি");
		atr = atr.replaceAll ("phi", "ফি");
		atr = atr.replaceAll ("fi", "ফি");
		atr = atr.replaceAll ("bi", "বি");
		atr = atr.replaceAll ("bhi", "ভি");
		atr = atr.replaceAll ("mi", "মি");
		atr = atr.replaceAll ("Ji", "যি");
		atr = atr.replaceAll ("XYXi", "\u09af\u09bc\u09bf");
		atr = atr.replaceAll ("yi", "যি");
		atr = atr.replaceAll ("ri", "রি");
		atr = atr.replaceAll ("rqi", "\u09a1\u09bc\u09bf");
		atr = atr.replaceAll ("rxi", "\u09a2\u09bc\u09bf");
		atr = atr.replaceAll ("li", "লি");
		atr = atr.replaceAll ("vi", "ভি");
		atr = atr.replaceAll ("shi", "শি");
		atr = atr.replaceAll ("Si", "ষি");
		atr = atr.replaceAll ("si", "সি");
		atr = atr.replaceAll ("hi", "হি");
		//for long u
		atr = atr.replaceAll ("kU", "কূ");
		atr = atr.replaceAll ("khU", "খূ");
		atr = atr.replaceAll ("gU", "গূ");
		atr = atr.replaceAll ("ghU", "ঘূ");
		atr = atr.replaceAll ("nxU", "ঙূ");
		atr = atr.replaceAll ("chU", "চূ");
		atr = atr.replaceAll ("chhU", "ছূ");
		atr = atr.replaceAll ("jU", "জূ");
		atr = atr.replaceAll ("jhU", "ঝূ");
		atr = atr.replaceAll ("nqU", "ঞূ");
		atr = atr.replaceAll ("TU", "টূ");
		atr = atr.replaceAll ("ThU", "ঠূ");
		atr = atr.replaceAll ("DU", "ডূ");
		atr = atr.replaceAll ("DhU", "ঢূ");
		atr = atr.replaceAll ("NU", "ণূ");
		atr = atr.replaceAll ("tU", "তূ");
		atr = atr.replaceAll ("thU", "থূ");
		atr = atr.replaceAll ("dU", "দূ");
		atr = atr.replaceAll ("dhU", "ধূ");
		atr = atr.replaceAll ("nU", "নূ");
		atr = atr.replaceAll ("pU", "পূ");
		atr = atr.replaceAll ("phU", "ফূ");
		atr = atr.replaceAll ("fU", "ফূ");
		atr = atr.replaceAll ("bU", "বূ");
		atr = atr.replaceAll ("bhU", "ভূ");
		atr = atr.replaceAll ("mU", "মূ");
		atr = atr.replaceAll ("JU", "যূ");
		atr = atr.replaceAll ("XYXU", "\u09af\u09bc\u09c2");
		atr = atr.replaceAll ("yU", "যূ");
		atr = atr.replaceAll ("rU", "রূ");
		atr = atr.replaceAll ("rqU", "\u09a1\u09bc\u09c2");
		atr = atr.replaceAll ("rxU", "\u09a2\u09bc\u09c2");
		atr = atr.replaceAll ("lU", "লূ");
		atr = atr.replaceAll ("vU", "ভূ");
		atr = atr.replaceAll ("shU", "শূ");
		atr = atr.replaceAll ("SU", "ষূ");
		atr = atr.replaceAll ("sU", "সূ");
		atr = atr.replaceAll ("hU", "হূ");
		//for shortu
		atr = atr.replaceAll ("ku", "কু");
		atr = atr.replaceAll ("khu", "খু");
		atr = atr.replaceAll ("gu", "গু");
		atr = atr.replaceAll ("ghu", "ঘু");
		atr = atr.replaceAll ("nxu", "ঙু");
		atr = atr.replaceAll ("chu", "চু");
		atr = atr.replaceAll ("chhu", "ছু");
		atr = atr.replaceAll ("ju", "জু");
		atr = atr.replaceAll ("jhu", "ঝু");
		atr = atr.replaceAll ("nqu", "ঞু");
		atr = atr.replaceAll ("Tu", "টু");
		atr = atr.replaceAll ("Thu", "ঠু");
		atr = atr.replaceAll ("Du", "ডু");
		atr = atr.replaceAll ("Dhu", "ঢু");
		atr = atr.replaceAll ("Nu", "ণু");
		atr = atr.replaceAll ("tu", "তু");
		atr = atr.replaceAll ("thu", "থু");
		atr = atr.replaceAll ("du", "দু");
		atr = atr.replaceAll ("dhu", "ধু");
		atr = atr.replaceAll ("nu", "নু");
		atr = atr.replaceAll ("pu", "পু");
		atr = atr.replaceAll ("phu", "ফু");
		atr = atr.replaceAll ("fu", "ফু");
		atr = atr.replaceAll ("bu", "বু");
		atr = atr.replaceAll ("bhu", "ভু");
		atr = atr.replaceAll ("mu", "মু");
		atr = atr.replaceAll ("Ju", "যু");
		atr = atr.replaceAll ("XYXu", "\u09af\u09bc\u09c1");
		atr = atr.replaceAll ("yu", "যু");
		atr = atr.replaceAll ("ru", "রু");
		atr = atr.replaceAll ("rqu", "\u09a1\u09bc\u09c1");
		atr = atr.replaceAll ("rxu", "\u09a2\u09bc\u09c1");
		atr = atr.replaceAll ("lu", "লু");
		atr = atr.replaceAll ("vu", "ভু");
		atr = atr.replaceAll ("shu", "শু");
		atr = atr.replaceAll ("Su", "ষু");
		atr = atr.replaceAll ("su", "সু");
		atr = atr.replaceAll ("hu", "হু");
		//for e
		atr = atr.replaceAll ("ke", "কে");
		atr = atr.replaceAll ("khe", "খে");
		atr = atr.replaceAll ("ge", "গে");
		atr = atr.replaceAll ("ghe", "ঘে");
		atr = atr.replaceAll ("nxe", "ঙে");
		atr = atr.replaceAll ("che", "চে");
		atr = atr.replaceAll ("chhe", "ছে");
		atr = atr.replaceAll ("je", "জে");
		atr = atr.replaceAll ("jhe", "ঝে");
		atr = atr.replaceAll ("nqe", "ঞে");
		atr = atr.replaceAll ("Te", "টে");
		atr = atr.replaceAll ("The", "ঠে");
		atr = atr.replaceAll ("De", "ডে");
		atr = atr.replaceAll ("Dhe", "ঢে");
		atr = atr.replaceAll ("Ne", "ণে");
		atr = atr.replaceAll ("te", "তে");
		atr = atr.replaceAll ("the", "থে");
		atr = atr.replaceAll ("de", "দে");
		atr = atr.replaceAll ("dhe", "ধে");
		atr = atr.replaceAll ("ne", "নে");
		atr = atr.replaceAll ("pe", "পে");
		atr = atr.replaceAll ("phe", "ফে");
		atr = atr.replaceAll ("fe", "ফে");
		atr = atr.replaceAll ("be", "বে");
		atr = atr.replaceAll ("bhe", "ভে");
		atr = atr.replaceAll ("me", "মে");
		atr = atr.replaceAll ("Je", "যে");
		atr = atr.replaceAll ("XYXe", "\u09af\u09bc\u09c7");
		atr = atr.replaceAll ("ye", "যে"); 
		atr = atr.replaceAll ("re", "রে");
		atr = atr.replaceAll ("rqe", "\u09a1\u09bc\u09c7");
		atr = atr.replaceAll ("rxe", "\u09a2\u09bc\u09c7");
		atr = atr.replaceAll ("le", "লে");
		atr = atr.replaceAll ("ve", "ভে");
		atr = atr.replaceAll ("she", "শে");
		atr = atr.replaceAll ("Se", "ষে");
		atr = atr.replaceAll ("se", "সে");
		atr = atr.replaceAll ("he", "হে");
		//remaining bare consonants get a hasanta
		atr = atr.replaceAll ("kh", "খ্");	    
		atr = atr.replaceAll ("k", "ক্");	    
		atr = atr.replaceAll ("gh", "ঘ্");	    
		atr = atr.replaceAll ("g", "গ্");	    
		atr = atr.replaceAll ("nx", "ঙ্");	    
		atr = atr.replaceAll ("chh", "ছ্");	    
		atr = atr.replaceAll ("ch", "চ্");	    
		atr = atr.replaceAll ("jh", "ঝ্");	    
		atr = atr.replaceAll ("j", "জ্");	    
		atr = atr.replaceAll ("nq", "ঞ্");	    
		atr = atr.replaceAll ("Th", "ঠ্");	    
		atr = atr.replaceAll ("T", "ট্");	    
		atr = atr.replaceAll ("Dh", "ঢ্");	    
		atr = atr.replaceAll ("D", "ড্");	    
		atr = atr.replaceAll ("N", "ণ্");      
		atr = atr.replaceAll ("th", "থ্");      
		atr = atr.replaceAll ("t", "ত্");      
		atr = atr.replaceAll ("dh", "ধ্");	    
		atr = atr.replaceAll ("d", "দ্");	    
		atr = atr.replaceAll ("n", "ন্");      
		atr = atr.replaceAll ("ph", "ফ্");	    
		atr = atr.replaceAll ("p", "প্");	    
		atr = atr.replaceAll ("f", "ফ্");	    
		atr = atr.replaceAll ("bh", "ভ্");	    
		atr = atr.replaceAll ("b", "ব্");	    
		atr = atr.replaceAll ("m", "ম্");      
		atr = atr.replaceAll ("J", "য্");
		// Turns any leftover marker, one not followed by a vowel rule above, into its escaped
		// sequence ending in the hasanta.
		atr = atr.replaceAll ("XYX", "\u09af\u09bc\u09cd");
		atr = atr.replaceAll ("y", "য্");
		atr = atr.replaceAll ("rq", "\u09a1\u09bc\u09cd");	    
		atr = atr.replaceAll ("rx", "\u09a2\u09bc\u09cd");	    
		atr = atr.replaceAll ("r", "র্");	    
		atr = atr.replaceAll ("l", "ল্");
		atr = atr.replaceAll ("v", "ভ্");
		atr = atr.replaceAll ("sh", "শ্");
		atr = atr.replaceAll ("S", "ষ্");
		atr = atr.replaceAll ("s", "স্");	    
		// The last consonant rule: by now every digraph ending in h has been replaced, so only a
		// standalone h remains.
		atr = atr.replaceAll ("h", "হ্");
		// Only an uppercase A with no consonant before it is left by this point, since consonant
		// plus A was handled earlier.
		atr = atr.replaceAll ("A", "আ");
		// Vowel pairs with no consonant before them: 'ai' and 'oi' both give ঐ, and 'au' and 'ou'
		// give ঔ. They must run before the single a, o, i and u rules, which would split them.
		atr = atr.replaceAll ("ai", "ঐ");
		atr = atr.replaceAll ("oi", "ঐ");
		atr = atr.replaceAll ("au", "ঔ");
		atr = atr.replaceAll ("ou", "ঔ");

		// Runs before the single o rule; otherwise 'oo' would become two অ.
		atr = atr.replaceAll ("oo", "ঊ");
		//for letter a at the start of a word or line
		atr = atr.replaceAll (" aa", " আ");
		atr = atr.replaceAll (" a", " অ");
		atr = atr.replaceAll ("\naa", "\nআ");
		atr = atr.replaceAll ("\na", "\nঅ");
		//for single independent vowels
		atr = atr.replaceAll ("a", "আ");    
		// ' o' at the start of a word gives ও, and any other lone o becomes অ. Trace: ' ora' gives
		// ' oরা' through 'ra', then ' ওরা'.
		atr = atr.replaceAll (" o", " ও");
		atr = atr.replaceAll ("o", "অ");
		atr = atr.replaceAll ("I", "ঈ");
		atr = atr.replaceAll ("ee", "ঈ");
		atr = atr.replaceAll ("i", "ই");
		// U runs before u, which keeps the long and short forms apart.
		atr = atr.replaceAll ("U", "ঊ");
		atr = atr.replaceAll ("u", "উ");
		atr = atr.replaceAll ("Ri", "ঋ");
		// Every w becomes the ঁ sign, which attaches to whatever letter comes before it.
		atr = atr.replaceAll ("w", "ঁ");
		atr = atr.replaceAll ("Li", "ঌ");
		// Any remaining e has no consonant before it and becomes the independent vowel.
		atr = atr.replaceAll ("e", "এ");    
		atr = atr.replaceAll ("O", "\u0993");
		// Every colon in the input becomes ঃ.
		atr = atr.replaceAll (":", "ঃ");
		atr = atr.replaceAll ("\n", "\n");


		// Letters with no rule of their own, such as a lone c, q or z, pass through unchanged in
		// Latin.
		return atr;
	}

}
