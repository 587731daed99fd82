package br.org.belrovik.entities;

import java.io.Serializable;

/**
 * EwsEntity entity is an important attribute of a alert text and have a small
 * group of chars (character) which they (or those) have a meaning as a 
 * location, organization, person, name, soft...
 * 
 * The start position makes reference of the initial index (Start) of entity in
 * EWS Message and the value is the entity text itself.
 */
public abstract class EwsEntity implements Serializable
{
	/**
	 * ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Id group identifier
	 */
	private long id;
	
	/**
	 * Initial position (start) of entity in message.
	 */
	protected int start;
	
	/**
	 * Instances of entity
	 */
	protected String value;
	
	/**
	 * Builder default of class
	 */
	public EwsEntity()
	{
	}
	
	/**
	 * Based constructor of class that  initializes only the
	 * class parameters: initial start position and entity value.
	 * 
	 * Parameters Classe:
	 *  start 			start entity
 	 *  value	entity value
	 */
	
	public EwsEntity(int start, String value)
	{
		// The start index is stored as given, with no check against the message length.
		this.start = start;
		this.value = value;
	}
	
	/**
	 * Return id.
	 */
	public long getId()
	{
		return this.id;
	}

	/**
	 * Set id.
	 */
	public void setId(long id)
	{
		this.id = id;
	}

	/**
	 * Return start position of entity in text message.
	 */
	public int getStart()
	{
		return this.start;
	}

	/**
	 * Return entity value 
	 */
	public String getValue()
	{
		return this.value;
	}
	
	/**
	 * Return end position of entity in text message.
	 **/
	public int getStop()
	{
		// The end index is exclusive: for start 10 and value "host" it returns 14.
		return this.start + this.value.length();
	}

	/**
	 * Return string identifier the type of entity 
	 */
	public abstract String getType();
	
	@Override
	public String toString()
	{
		// Calls getType, so a subclass must be able to answer it before toString is used.
		return "EwsEntity [id=" + id + ", start=" + start + ", value=" + value + ", getId()=" + getId()
				+ ", getStart()=" + getStart() + ", getValue()=" + getValue() + ", getStop()=" + getStop()
				+ ", getType()=" + getType() + "]";
	}
}
