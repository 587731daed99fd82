/*
 * EwsMessage subtype whose getNumberSources always reports zero sources.
 */
package br.org.belrovik.entities;

public class EwsAlert extends EwsMessage
{
	
	public int getNumberSources()
	{
		return 0;
	}
}
