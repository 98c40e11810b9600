/*
 * Keeps a back/forward history of up to 30 entries in a ring of 31 slots, shared through one
 * lazily created instance. Live entries run from slot oldest+2 to slot top, and slot oldest+1
 * always stays empty. As a result, top == oldest means full and top == oldest+1 means empty, while
 * current marks the shown entry. push discards everything forward of current before appending, and
 * goBack/goForward only move current within the live range.
 */
package com.belretec.data;

import android.text.TextUtils;

public final class HistoryStack {
	private final int capacity = 30;
	private int top = 1;
	private int oldest = 0;
	private int current = 1; // point to current using.
	private HistoryEntry[] entries = new HistoryEntry[capacity + 1];
	
	private static HistoryStack instance;
	private HistoryStack() {}
	
	public static HistoryStack getInstance() {
		if (instance == null) {
			instance = new HistoryStack();
		}
		return instance;
	}
		
	/** Get item by index from small to big. */
	public final HistoryEntry getEntry(int index) {
		try {
			if (index >= this.size()) {
				throw new Exception("Index need to be less than Count.");
			}
			// Index 0 is the oldest live entry at oldest+2, and one wrap is enough because index
			// is below size(). Example: oldest=29 puts index 0 at slot 31, which wraps to 0.
			int ix = this.oldest + 2 + index;
			int ixTrue = ix >= this.entries.length ? ix - this.entries.length : ix;
			return this.entries[ixTrue];
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/** Push entry into stack. */
	public final void push(final HistoryEntry entry) {
		boolean same = false;
		if (this.size() > 0) {
			HistoryEntry lastEntry = this.entries[this.top];
			// Compares with the top entry, not current, so pushing the newest page again only
			// moves current back to it.
			same = (TextUtils.equals(entry.title, lastEntry.title) && TextUtils.equals(entry.tag, lastEntry.tag));
		}
		if (same) { // already same with top entry.
			this.current = this.top;
			return;
		}
		while (this.getForwardCount() > 0) { // remove forward entries.
			this.top--;
			if (this.top < 0) {
				this.top += this.entries.length;
			}
		}
		// With 30 entries, top has wrapped onto oldest; advancing oldest drops the oldest entry,
		// so size stays at 30.
		boolean full = (this.top == this.oldest);
		if (full) {
			this.oldest++;
			if (this.oldest >= this.entries.length) {
				this.oldest -= this.entries.length;
			}
		}
		this.top++;
		if (this.top >= this.entries.length) {
    		this.top -= this.entries.length;
    	}
		
		this.entries[this.top] = entry;
		this.current = this.top;
	}
	
	/** Get count of items in cache. */
	public final int size() {
		int len = this.top - this.oldest - 1;
        return (len < 0) ? (len + this.entries.length) : len;
	}
	
	/** Assure size() > 0 */
	public final HistoryEntry getCurrent() {
		return this.entries[this.current];
	}
	
	/** Get forward (GoForward) count. */
	public final int getForwardCount() {
		int len = this.top - this.current;
        len = len < 0 ? len + this.entries.length : len;
        return len >= this.entries.length ? len - this.entries.length : len;
	}
	
	/** Get if there are forward entries. */
	public final boolean canGoForward() {
		return getForwardCount() > 0;
	}
	
	/** Get if there are backward entries. */
	public final boolean canGoBack() {
		// Measures the distance from the oldest live slot to current, and going back needs current
		// past the first entry. Example: oldest=0 and current=2 give 0, so the result is false.
		int len = this.current - this.oldest - 2;
		len = len < 0 ? len + this.entries.length : len;
		return size() > 0 && len > 0;
	}
	
	/** Clear all entries. */
	public final void clear() {
		if (size() <= 0) {
			return;
		}
		for (int i = 0; i < this.entries.length; i++) {
			this.entries[i] = null;
		} 
		this.top = 1; this.oldest = 0; this.current = 1;
	}
	
	/** Move to item that can be forward on then return if moved. */
	public final boolean goForward() {
		boolean result = false;
		if (canGoForward()) {
			this.current++;
			if (this.current >= this.entries.length) {
				this.current -= this.entries.length;
			}
			result = true;
		}
		return result;
	}
	
	/** Move to item that can go back on then return if moved. */
	public final boolean goBack() {
		boolean result = false;
		if (canGoBack()) {
			this.current--;
			if (this.current < 0) {
				this.current += this.entries.length;
			}
			result = true;
		}
		return result;
	}
	
	/** Rethrows the given throwable unchanged without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
