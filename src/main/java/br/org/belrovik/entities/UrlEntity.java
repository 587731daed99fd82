package br.org.belrovik.entities;

/**
 * Specializes the Entity class to Url class. This class represents an 
 * entity from Alert Text Message.This class encapsulates the information 
 * about a URL and its expanded form.
 */

public class UrlEntity extends Entity {
	/**
	 * URL expandida
	 */
	protected String expandedUrl = "";
	
	/*
	 * Builder of entity
	 * 
	 * Parameters:
	 *  start  			start entity
 	 *  url 			entity URL
	 */
	public UrlEntity(int start, String url) {
		super(start, url);
		// The one-argument form always leaves the expanded URL as an empty string, never null.
		this.expandedUrl = "";
	}
	
	/*
	 * Builder of entity
	 * 
	 * Parameters:
 	 *  start  			start entity
 	 *  url 			entity URL
 	 *  expandedUrl 	entity expand URL
	 */
	public UrlEntity(int start, String url, String expandedUrl) {
		super(start, url);
		// The expanded URL is stored as given and may be null.
		this.expandedUrl = expandedUrl;
	}

	public String getUrl() {
		return this.value;
	}

	public String getExpandedUrl() {
		return this.expandedUrl;
	}
	
	@Override
	public String getType() {
		return "URL";
	}
}
