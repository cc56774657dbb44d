/*
 * Copies a string to the system clipboard as a plain-text clip and reports success as a boolean
 * instead of throwing.
 */
package bbg.gos.engtobeng;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard for the Copy menu item.
 */
public class MyClipboardManager {

	/**
	 * Returns false when the clipboard service is missing or refuses the text, so the caller can
	 * show its failure toast.
	 */
	public boolean copyToClipboard(Context context, String text) {
		try {
			ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			// A null clipboard service makes this call throw NullPointerException, which the catch
			// turns into false.
			clipboard.setPrimaryClip(ClipData.newPlainText("EngToBeng", text));
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
