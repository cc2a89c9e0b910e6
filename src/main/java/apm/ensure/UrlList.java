/*
 * Mutable holder for URL strings; the setter stores the caller's list reference directly.
 */
package apm.ensure;

import androidx.annotation.NonNull;

import java.util.List;

public class UrlList {

	public List<String> urls;

	public void setUrls(@NonNull List<String> urls){
		this.urls = urls;
	}
	public List<String> getUrls() {
		return urls;
	}
}
