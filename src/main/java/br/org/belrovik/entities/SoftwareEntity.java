/*
 * Tags a found software value with the type name SOFTWARE.
 */
package br.org.belrovik.entities;

public class SoftwareEntity extends Entity
{
	public SoftwareEntity(int start, String software)
	{
		super(start, software);
	}

	@Override
	public String getType()
	{
		return "SOFTWARE";
	}
}
