/*
 * Entity whose value is a person's name; getName returns it and getType reports "PERSON".
 */
package br.org.belrovik.entities;

public class PersonEntity extends Entity
{
	public PersonEntity(int start, String name)
	{
		super(start, name);
	}

	public String getName()
	{
		return this.value;
	}

	@Override
	public String getType()
	{
		return "PERSON";
	}
}
