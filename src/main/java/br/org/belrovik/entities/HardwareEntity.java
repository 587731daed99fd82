/*
 * Tags a found hardware value with the type name HARDWARE.
 */
package br.org.belrovik.entities;

public class HardwareEntity extends Entity
{
	public HardwareEntity(int start, String hardware)
	{
		super(start, hardware);
	}

	@Override
	public String getType()
	{
		return "HARDWARE";
	}
}
