/*
 * Entity whose value names an organization; getOrganization returns that value and getType reports
 * "ORGANIZATION".
 */
package br.org.belrovik.entities;

public class OrganizationEntity extends Entity
{
	public OrganizationEntity(int start, String organization)
	{
		super(start, organization);
	}
	
	public String getOrganization()
	{
		return this.value;
	}

	@Override
	public String getType()
	{
		return "ORGANIZATION";
	}
}
