/*
 * Entity pairing an IP string with the InetAddress built from it; the constructor throws
 * UnknownHostException when that conversion fails.
 */
package br.org.belrovik.entities;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IpAddressEntity extends Entity
{
	protected InetAddress ipAddress;
	protected String ipType;
	
	public IpAddressEntity(int start, String ip) throws UnknownHostException
	{
		super(start, ip);
		// Given a hostname rather than a literal address, getByName may do a name lookup.
		this.ipAddress = InetAddress.getByName(ip);
	}
	
	public InetAddress getIpAddress()
	{
		return this.ipAddress;
	}
	
	public String getIpType()
	{
		return this.ipType;
	}

	@Override
	public String getType()
	{
		return "IP";
	}
}
