package br.org.belrovik.entities;

/**
 * Specializes the Entity class to represent an entity (Location informations about  alert)
 * */

public class LocationEntity extends Entity {

	/**
	 * Enumeration of entity class levels. 
	 * */
	public static enum Type {
		CITY, STATE, COUNTRY;
	}

	/**
	 * Entity Location Type
	 */
	private Type locationType;

	/*
	 * Builder of entity
	 * 
	 * Parameters:
 	 *  start  			start entity
 	 *  location 		entity location
 	 *  type entity location type
	 */
	public LocationEntity(int start, String location, Type type) {
		// The location type may be null; nothing here checks it, and the setter can change it
		// later.
		super(start, location);
		this.locationType = type;
	}

	/**
	 * Returns the text passed to the constructor.
	 */
	public String getLocation() {
		return this.value;
	}

	public Type getLocationType() {
		return locationType;
	}

	public void setLocationType(Type locationType) {
		this.locationType = locationType;
	}

	@Override
	public String getType() {
		return "LOCATION";
	}
}
