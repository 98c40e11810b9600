/*
 * Page capabilities: favoriting, header, search, plus a catalog-picked callback.
 */
package com.belretec.activities;

public interface MainActionHandler {
	public boolean isFavoritable();
    public boolean isHeaderShown();
	public boolean isSearchable();
	public void onCatalogPicked();
}
