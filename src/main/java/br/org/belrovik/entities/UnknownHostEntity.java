/*
 * Entity keeping only start and value, labeled by the fixed type string "Unknow Host".
 */
package br.org.belrovik.entities;

public class UnknownHostEntity extends Entity
{
	public UnknownHostEntity(int start, String value)
	{
		super(start, value);
	}

	@Override
	public String getType()
	{
		return "Unknow Host";
	}
}
