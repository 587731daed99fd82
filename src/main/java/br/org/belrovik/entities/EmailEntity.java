/*
 * Entity whose value is an email address; getEmail returns that value and getType reports "Email".
 */
package br.org.belrovik.entities;

public class EmailEntity extends Entity
{
	
	public EmailEntity(int start, String email)
	{
		super(start, email);
	}
	
	public String getEmail()
	{
		return value;
	}

	@Override
	public String getType()
	{
		return "Email";
	}
}
