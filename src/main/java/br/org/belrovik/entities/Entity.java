package br.org.belrovik.entities;

/**
 * An entity found in an analyzed text: the EwsEntity that the analysis hands out.
 */
public abstract class Entity extends EwsEntity
{
	/**
	 * Some kinds report start 0 rather than their position in the text.
	 */
	public Entity(int start, String value)
	{
		super(start, value);
	}
}
