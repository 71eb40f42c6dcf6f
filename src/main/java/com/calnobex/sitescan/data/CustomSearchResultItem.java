/*
 * Pairs a URL with a count and tells each registered observer the new count whenever setCount
 * changes it to a different value.
 */
package com.calnobex.sitescan.data;

import com.calnobex.commons.gui.util.Observable;
import com.calnobex.commons.gui.util.Observer;
import com.calnobex.commons.util.UnicodeURL;

import java.util.HashSet;
import java.util.Set;

public class CustomSearchResultItem implements Observable<Long> {

	private final UnicodeURL url;

	private long count;

	private final Set<Observer<Long>> observers;

	public CustomSearchResultItem(UnicodeURL url, long count) {
		this.count = count;
		this.url = url;
		this.observers = new HashSet<>(1);
	}

	public CustomSearchResultItem(CustomSearchResultItem other) {
		// The copy shares the URL and count but starts with no observers of its own.
		this(other.getUrl(), other.getCount());
	}

	public UnicodeURL getUrl() {
		return url;
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		// Setting the same value skips notification, so observers hear only real changes.
		if (this.count != count) {
			this.count = count;
			observers.forEach(o -> o.update(this, count));
		}
	}

	@Override
	public void addObserver(Observer<Long> observer) {
		// The set ignores duplicates, so one observer is notified once per change.
		observers.add(observer);
	}

	@Override
	public void removeObserver(Observer<Long> observer) {
		observers.remove(observer);
	}
}
