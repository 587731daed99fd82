/*
 * Tags a found user value with the type name USER.
 */
package br.org.belrovik.entities;

public class UserEntity extends Entity
{
	public UserEntity(int start, String user)
	{
		super(start, user);
	}

	@Override
	public String getType()
	{
		return "USER";
	}
}
